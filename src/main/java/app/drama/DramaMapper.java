/*
 * Copies one drama's fields from an SDK callback map into a new DPDrama; a null map yields an
 * empty DPDrama.
 */
package app.drama;

import com.bytedance.sdk.dp.DPDrama;

import java.util.Map;

public class DramaMapper {
    public static DPDrama parseDrama(Map<String, Object> drama) {
        DPDrama dpDrama = new DPDrama();
        if (drama == null) {
            return dpDrama;
        }
        // drama_id, status and total are cast and unboxed without checks, so they must be present
        // as Long and Integer values; only index may be missing.
        dpDrama.id = (long) drama.get("drama_id");
        dpDrama.title = (String) drama.get("title");
        dpDrama.coverImage = (String) drama.get("cover_image");
        dpDrama.status = (int) drama.get("status");
        dpDrama.total = (int) drama.get("total");
        if (drama.get("index") != null) {
            dpDrama.index = (int) drama.get("index");
        }
        dpDrama.type = (String) drama.get("type");
        dpDrama.desc = (String) drama.get("desc");
        dpDrama.scriptAuthor = (String) drama.get("script_author");
        dpDrama.scriptName = (String) drama.get("script_name");
        return dpDrama;
    }
}
