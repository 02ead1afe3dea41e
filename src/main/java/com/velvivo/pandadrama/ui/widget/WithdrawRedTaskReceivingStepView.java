/*
 * Three-step progress indicator for the cash withdraw task: updateSteps takes the number of steps
 * already done and restyles each step's icon text and name. Step k counts as complete when that
 * number is at least k. So 0 or less leaves all three steps pending, and 3 or more marks all of
 * them done. bindViews creates the StepViews holder that updateSteps needs, and initViews sets
 * nothing, so the layout's own state shows until the first update.
 */
package com.velvivo.pandadrama.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvivo.pandadrama.R;

public class WithdrawRedTaskReceivingStepView extends BaseAppView{

    //region 视图
    public StepViews stepViews;
    //endregion

    public WithdrawRedTaskReceivingStepView(@NonNull Context context) {
        super(context);
    }

    public WithdrawRedTaskReceivingStepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WithdrawRedTaskReceivingStepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_withdraw_red_receiving_step;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindViews() {
        stepViews = new StepViews(this);
    }

    /**
     * 更新步骤
     * @param step 已完成的步数
     */
    public void updateSteps(int step){
        //第一步
        boolean hasCompleteFirstStep = step >= 1;
        // A completed step gets the selected state, the shared complete text and size 16; a
        // pending step keeps its own step text at size 24. For example, a step of 2 completes the
        // first and second steps and leaves the third showing its own text.
        stepViews.firstStepIcon.setSelected(hasCompleteFirstStep);
        stepViews.firstStepIcon.setText(hasCompleteFirstStep ?
                R.string.withdraw_red_task_step_complete :
                R.string.withdraw_red_task_step_first);
        // The one-argument setTextSize uses scaled pixels.
        stepViews.firstStepIcon.setTextSize(hasCompleteFirstStep ? 16.0F : 24.0F);
        stepViews.firstStepName.setSelected(hasCompleteFirstStep);

        //第二步
        boolean hasCompleteSecondStep = step >= 2;
        stepViews.secondStepIcon.setSelected(hasCompleteSecondStep);
        stepViews.secondStepIcon.setText(hasCompleteSecondStep ?
                R.string.withdraw_red_task_step_complete :
                R.string.withdraw_red_task_step_second);
        stepViews.secondStepIcon.setTextSize(hasCompleteSecondStep ? 16.0F : 24.0F);
        stepViews.secondStepName.setSelected(hasCompleteSecondStep);

        //第三步
        boolean hasCompleteThirdStep = step >= 3;
        stepViews.thirdStepIcon.setSelected(hasCompleteThirdStep);
        stepViews.thirdStepIcon.setText(hasCompleteThirdStep ?
                R.string.withdraw_red_task_step_complete :
                R.string.withdraw_red_task_step_third);
        stepViews.thirdStepIcon.setTextSize(hasCompleteThirdStep ? 16.0F : 24.0F);
        stepViews.thirdStepName.setSelected(hasCompleteThirdStep);
    }

    /**
     * Holds the icon text and name text for each of the three steps, looked up once from the
     * layout.
     */
    public static final class StepViews {

        //region 三步视图
        /**文本图标*/
        public TextView firstStepIcon;
        public TextView secondStepIcon;
        public TextView thirdStepIcon;
        /**步骤名称*/
        public TextView firstStepName;
        public TextView secondStepName;
        public TextView thirdStepName;
        //endregion

        public StepViews(View rootView) {
            firstStepIcon = rootView.findViewById(R.id.tv_first_step_icon);
            firstStepName = rootView.findViewById(R.id.tv_first_step_name);
            secondStepIcon = rootView.findViewById(R.id.tv_second_step_icon);
            secondStepName = rootView.findViewById(R.id.tv_second_step_name);
            thirdStepIcon = rootView.findViewById(R.id.tv_third_step_icon);
            thirdStepName = rootView.findViewById(R.id.tv_third_step_name);
        }
    }
}
