/*
 * Attaches a DPDrama object to the base drama data and compares dramas or episodes against it. The
 * field is transient, so Java serialization leaves it out.
 */
package com.velvivo.pandadrama.model;

import com.bytedance.sdk.dp.DPDrama;

public class DPDramaData extends BaseDramaData {

    public transient DPDrama dpDrama;

    /**
     * Drops a drama whose id differs from playletId and keeps the one already held.
     */
    public void setDpDrama(DPDrama dpDrama) {
        if (getPlayletId() != dpDrama.id) {
            return;
        }

        this.dpDrama = dpDrama;
    }

    public DPDrama getDpDrama() {
        return dpDrama;
    }

    public boolean isSame(DPDrama drama) {
        if (drama == null) {
            return false;
        }

        return dpDrama != null && dpDrama.id == drama.id;
    }

    public boolean isSameByIndexAndId(long id, int index) {
        if (dpDrama == null) {
            return false;
        }

        return dpDrama.id == id && dpDrama.index == index;
    }

}
