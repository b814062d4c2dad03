/*
 * Wraps one MainActivity and a fixed integer index so that a single Invocable class can stand for
 * any of twenty static MainActivity handlers. invoke picks the handler by index, passes it the
 * stored activity and returns whatever that handler returns. Because both fields are final, each
 * instance always dispatches to the same handler for the same activity.
 */
package unnamed;

import com.ixmevan.colour.printer.activity.MainActivity;

public final class ActivityTask implements Invocable {
	public final int index;
	public final MainActivity activity;

	public ActivityTask(MainActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		int i = this.index;
		MainActivity mainActivity = this.activity;
		// Indexes 0 to 18 each have their own handler. Any other value, including 19 and negative
		// numbers, reaches the default and calls invokeMainContentLambda2 instead of failing, so a
		// new handler needs its own case before the default.
		switch (i) {
			case 0:
				return MainActivity.invokeMainContentLambda8(mainActivity);
			case 1:
				return MainActivity.onPrivacyListOpen(mainActivity);
			case 2:
				return MainActivity.mainContainerContent2(mainActivity);
			case 3:
				return MainActivity.invokeMainContentLambda14(mainActivity);
			case 4:
				return MainActivity.onDeviceDialogCancel(mainActivity);
			case 5:
				return MainActivity.invokeGuideConnectClick(mainActivity);
			case 6:
				return MainActivity.invokeUploadUpgradeFile(mainActivity);
			case 7:
				return MainActivity.onUploadUpgradeFile(mainActivity);
			case 8:
				return MainActivity.onUpgradeDialogDismiss(mainActivity);
			case 9:
				return MainActivity.onUpgradeAction(mainActivity);
			case 10:
				return MainActivity.invokeUpgradeLambda6(mainActivity);
			case 11:
				return MainActivity.mainContainerContent(mainActivity);
			case 12:
				return MainActivity.invokeMainContentLambda3(mainActivity);
			case 13:
				return MainActivity.invokeConnectWifiLambda2(mainActivity);
			case 14:
				return MainActivity.launchConnectWifi(mainActivity);
			case 15:
				return MainActivity.onTfGalleryOpen(mainActivity);
			case 16:
				return MainActivity.invokeConnectWifiLambda10(mainActivity);
			case 17:
				return MainActivity.onGuideConnectDismiss(mainActivity);
			case 18:
				return MainActivity.invokeMainContentLambda20(mainActivity);
			default:
				return MainActivity.invokeMainContentLambda2(mainActivity);
		}
	}
}
