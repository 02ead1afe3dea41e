/*
 * Stores JSON strings as UTF-8 files named by key in a disk_cache folder under the app cache
 * directory. Reads parse the text through JsonUtils into the type the caller gives. Both methods
 * lock on the class, so within this process a read never overlaps a put.
 */
package sdk.core.storage.cache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import app.context.AppContext;
import app.util.LogUtils;
import lib.common.base.util.tool.JsonUtils;

/**
 * JSON text kept in files under the app's cache folder, one file per key.
 */
public class DiskCache {

    private static File getFile(String key) {
        File dir = new File(AppContext.getAppContext().getCacheDir(), "disk_cache");
        // mkdirs runs on every access and its result is ignored; a folder that already exists is
        // fine.
        dir.mkdirs();
        return new File(dir, key);
    }

    public static synchronized void put(String key, String json) {
        // FileOutputStream truncates the file, so put replaces any earlier value for the key; I/O
        // errors are only logged.
        try (FileOutputStream out = new FileOutputStream(getFile(key))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.error(e);
        }
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static synchronized Object get(String key, Type type) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, length);
            }
        } catch (IOException e) {
            LogUtils.error(e);
            // A read error returns null, the same result as a missing key.
            return null;
        }
        return JsonUtils.parse(new String(bytes.toByteArray(), StandardCharsets.UTF_8), type, key);
    }
}
