/*
 * Keeps one shared, lazily created map from playlet id to drama data. addDramas fills it in bulk
 * and the getters read it by id. The HashMap itself has no synchronization.
 */
package m.t.cache;

import com.velvivo.pandadrama.model.DPDramaData;

import app.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaCache {

    public static volatile DramaCache instance;
    public final Map<Long, DPDramaData> dramas;

    public DramaCache() {
        dramas = new HashMap<>();
    }

    public static DramaCache getInstance() {
        if (instance == null) {
            synchronized (DramaCache.class) {
                // This is double-checked locking. The volatile field stops another thread from
                // seeing a half-built instance.
                if (instance == null) {
                    instance = new DramaCache();
                }
            }
        }
        return instance;
    }

    public DPDramaData getDrama(long id) {
        return dramas.get(id);
    }

    public boolean containsDrama(long id) {
        // Returns false for an id that is absent, and also for an id that is mapped to null.
        return dramas.get(id) != null;
    }

    public void addDramas(List<DPDramaData> newDramas) {
        if (CollectionUtils.isEmpty(newDramas)) {
            return;
        }
        for (DPDramaData drama : newDramas) {
            // A later drama with the same playlet id replaces the earlier one.
            dramas.put(drama.getPlayletId(), drama);
        }
    }

}
