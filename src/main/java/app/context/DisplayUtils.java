/*
 * Converts dp and sp values to pixels and reads screen metrics through the resources inherited
 * from AppContext.
 */
package app.context;

public class DisplayUtils extends AppContext {

	public static int dp2px(float dpValue) {
		final float scale = getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
		// 27.5 + 0.5, which is 28 px.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int sp2px(float spValue) {
		final float fontScale = getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	public static int getStatusBarHeight() {
		//获取status_bar_height资源的ID
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			//根据资源ID获取响应的尺寸值
			return getResources().getDimensionPixelSize(resourceId);
		}
		// Returns zero when the platform has no such dimension resource, since getIdentifier
		// returns 0 in that case.
		return 0;
	}

	public static int getScreenWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}
}
