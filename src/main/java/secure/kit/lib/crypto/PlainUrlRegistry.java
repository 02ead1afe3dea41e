/*
 * Keeps a process-wide list of address prefixes. isPlain is true when a non-null address starts
 * with any non-empty prefix. The copy-on-write list lets add and isPlain run on different threads.
 */
package secure.kit.lib.crypto;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 以明文收发的地址前缀
 */
public class PlainUrlRegistry {

    private static final PlainUrlRegistry instance = new PlainUrlRegistry();
    private final List<String> urls = new CopyOnWriteArrayList<>();

    public static PlainUrlRegistry getInstance() {
        return instance;
    }

    public void add(String url) {
        urls.add(url);
    }

    public boolean isPlain(String url) {
        for (String plain : urls) {
            if (!TextUtils.isEmpty(plain) && url != null && url.startsWith(plain)) {
                return true;
            }
        }
        return false;
    }
}
