/*
 * Tests one bit of a bitmask spread over a list of longs holding 63 bits each; bits past the
 * list's end count as clear.
 */
package app.drama;

import java.util.List;

import secure.kit.lib.text.PadUtils;

public class BitmaskUtil {

    /**
     * 判断某一位是否为0（bitNum：位号，从1开始）
     */
    public static boolean isBitClear(int bitNum, List<Long> longList) {
        int position = (bitNum - 1) / 63;
        if (longList.size() <= position) {
            return true;
        }
        long longValue = longList.get(position);
        while (bitNum > 63) {
            bitNum -= 63;
        }
        String binaryString = PadUtils.leftPad(Long.toBinaryString(longValue), 63, "0");
        char[] chars = binaryString.toCharArray();
        // Example: bit 64 reads element 1 as bit 1 there, index 62, its lowest bit.
        char aChar = chars[63 - bitNum];
        if (aChar == '0') {
            return true;
        } else {
            return false;
        }
    }
}
