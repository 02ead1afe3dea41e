package app.widget.banner;

import android.view.View;

import androidx.annotation.NonNull;

import com.third.verticalbannerview.VerticalBannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a VerticalBannerView: it makes the item views and binds one item to a view.
 */
public abstract class VerticalBannerAdapter<T> {

    private final List<T> data = new ArrayList<>();

    public VerticalBannerAdapter(List<T> data) {
        setData(data);
    }

    /**
     * Takes effect when the banner starts again.
     */
    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public int getCount() {
        return data.size();
    }

    public void bindView(@NonNull View item, int position) {
        bindItemView(item, data.get(position));
    }

    public abstract View createItemView(VerticalBannerView parent);

    public abstract void bindItemView(View item, T bean);
}
