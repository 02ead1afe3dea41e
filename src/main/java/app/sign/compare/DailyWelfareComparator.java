/*
 * Raw singleton Comparator that casts both arguments to DailyWelfareVo and delegates to
 * SecondTaskFragment.compareDailyWelfare, so any other element type throws ClassCastException. Use
 * INSTANCE, since the constructor is private.
 */
package app.sign.compare;

import com.velvivo.pandadrama.drama.task.data.model.DailyWelfareVo;
import com.velvivo.pandadrama.drama.task.ui.fragment.SecondTaskFragment;

import java.util.Comparator;

public final class DailyWelfareComparator implements Comparator {
    public static final DailyWelfareComparator INSTANCE = new DailyWelfareComparator();

    private DailyWelfareComparator() {}

    @Override
    public final int compare(Object first, Object second) {
        return SecondTaskFragment.compareDailyWelfare((DailyWelfareVo)first, (DailyWelfareVo)second);
    }
}
