package secure.kit.lib.text;

/**
 * 字符串补齐
 */
public class PadUtils {

    /**
     * Repeats pad on the left until str is size characters long; a longer str is returned as is.
     * For example leftPad("101", 5, "0") gives "00101".
     */
    public static String leftPad(String str, int size, String pad) {
        if (str == null || pad == null || pad.isEmpty()) {
            return str;
        }
        StringBuilder builder = new StringBuilder();
        int padLength = size - str.length();
        while (builder.length() < padLength) {
            builder.append(pad);
        }
        builder.setLength(Math.max(padLength, 0));
        return builder.append(str).toString();
    }
}
