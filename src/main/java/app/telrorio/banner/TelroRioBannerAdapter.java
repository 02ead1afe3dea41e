/*
 * Fills the rows of a vertical banner with user records. Each row is inflated from a fixed layout
 * and then bound to one record.
 */
package app.telrorio.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvivo.pandadrama.R;
import com.third.verticalbannerview.VerticalBannerView;

import java.util.List;

import org.velvivo.pandadrama.telrorio.model.SynthesisUserDto;

import app.widget.banner.VerticalBannerAdapter;

public class TelroRioBannerAdapter extends VerticalBannerAdapter<SynthesisUserDto> {
    public TelroRioBannerAdapter(List<SynthesisUserDto> newsBeanList) {
        super(newsBeanList);
    }

    @Override
    public View createItemView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_card_vertical_banner, parent, false);
    }

    @Override
    public void bindItemView(View item, SynthesisUserDto bean) {
        TextView title=item.findViewById(com.velvivo.pandadrama.R.id.tv_user_name);
        TextView desc=item.findViewById(com.velvivo.pandadrama.R.id.tv_desc);
        // Fills a fixed Chinese template saying that the phone value took the given number of
        // minutes to synthesize; the minutes shown are bean.time divided by 60, with the phone
        // value shown as stored.
        title.setText(String.format("%s使用%s分钟合成",bean.getPhone(),bean.time/60));
        desc.setText(bean.getActivityName());
    }
}
