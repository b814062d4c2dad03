/*
 * One class stands in for three two-argument callbacks, selected by a switchId that each
 * constructor fixes to 0, 1 or 2. Each constructor stores its arguments in the shared slots
 * capture1 to capture8, flag, argument, flags and flags2. invoke casts those slots back to the
 * types that constructor took and passes them, with the Composer from its first argument, to
 * HomeScreenKt.renderHomeScreen, ShowHelper.showPrinterScreen or
 * AnimationFactory.createPrinterContent. The slot order differs between constructors, so a
 * constructor and its branch in invoke must change together, or the casts throw
 * ClassCastException.
 */
package unnamed;

import com.ixmevan.colour.printer.platform.PrinterModel;
import com.ixmevan.colour.printer.ui.screen.HomeScreenKt;

public final class PrinterScreenLambda implements e11 {

	/**
	 * Set to 0, 1 or 2 by the constructors, and invoke runs its default branch for 2.
	 */
	public final int switchId;

	public final Object capture1;

	public final Object capture2;

	public final Object capture3;

	public final Object capture4;

	public final Object capture5;

	public final boolean flag;

	public final Object capture6;

	public final Object capture7;

	public final Object capture8;

	/**
	 * Holds a Provider2 or a Function1 depending on the constructor, so both types must be
	 * assignable to Argument.
	 */
	public final Argument argument;

	/**
	 * Int values passed through to the called function, and cases 1 and 2 adjust them first.
	 */
	public final int flags;

	public final int flags2;

	/**
	 * Sets switchId 0, and the boolean goes to flag while the last Provider2 goes to argument. The
	 * second argument of invoke must then be an Integer.
	 */
	public PrinterScreenLambda(PrinterModel model, boolean isLoading, Provider2 onStartPrint, Provider2 onPauseResume, Provider2 onStopPrint, Provider2 onShowParameters,
			Provider2 onPrintAgain, Provider2 onDeletePrint, Provider2 onConnectPrinter, Provider2 onShowImageTypePicker, int capacity, int units) {
		this.switchId = 0;
		this.capture1 = model;
		this.flag = isLoading;
		this.capture2 = onStartPrint;
		this.capture3 = onPauseResume;
		this.capture4 = onStopPrint;
		this.capture5 = onShowParameters;
		this.capture6 = onPrintAgain;
		this.capture7 = onDeletePrint;
		this.capture8 = onConnectPrinter;
		this.argument = onShowImageTypePicker;
		this.flags = capacity;
		this.flags2 = units;
	}

	/**
	 * Sets switchId 1, and here the boolean is the eighth argument and the Function1 goes to
	 * argument.
	 */
	public PrinterScreenLambda(PositiveCount themeSettings, ChainedModifier navController, ScreenState screenState,
			NavigationState scaffoldState, ScrollDispatcher snackbarHostState, ScreenCallbacks onNavigateToDrawing, ResultHandler onTitleChanged,
			boolean onThemeSettings, ActionHandler onNavigateToPrint, Function1 cannotLock, int updatedEmpty, int changed1) {
		this.switchId = 1;
		this.capture1 = themeSettings;
		this.capture2 = navController;
		this.capture3 = screenState;
		this.capture4 = scaffoldState;
		this.capture5 = snackbarHostState;
		this.capture6 = onNavigateToDrawing;
		this.capture7 = onTitleChanged;
		this.flag = onThemeSettings;
		this.capture8 = onNavigateToPrint;
		this.argument = cannotLock;
		this.flags = updatedEmpty;
		this.flags2 = changed1;
	}

	/**
	 * Sets switchId 2, and here the boolean is the sixth argument and ChainedModifier lands in
	 * capture1 rather than capture2.
	 */
	public PrinterScreenLambda(ChainedModifier navController, ScreenState screenState, GestureState scaffoldState, NavigationState listState,
			ResultHandler onNavigateToSizeScale, boolean onNavigateBack, ActionHandler onNavigateToColorTool,
			ScrollDispatcher kind, ScreenCallbacks themeSettings, Function1 onNavigateToThreeCharts, int capacity,
			int units) {
		this.switchId = 2;
		this.capture1 = navController;
		this.capture2 = screenState;
		this.capture3 = scaffoldState;
		this.capture4 = listState;
		this.capture5 = onNavigateToSizeScale;
		this.flag = onNavigateBack;
		this.capture6 = onNavigateToColorTool;
		this.capture7 = kind;
		this.capture8 = themeSettings;
		this.argument = onNavigateToThreeCharts;
		this.flags = capacity;
		this.flags2 = units;
	}

	@Override
	public final Object invoke(Object c, Object k) {
		int capacity;
		int units;
		UnitValue value;
		int switchId;
		Argument cannotLock;
		Object onNavigateToSizeScale;

		switchId = this.switchId;
		cannotLock = this.argument;
		capacity = this.flags;
		units = this.flags2;
		value = UnitValue.INSTANCE;
		switch (switchId) {
			case 0: {
				Composer composer = (Composer) c;
				// Only this case reads k, and unboxing fails on a null or non-Integer value.
				int changed = ((Integer) k).intValue();
				PrinterModel printer = (PrinterModel) this.capture1;
				boolean loading = this.flag;
				Provider2 onStartPrint = (Provider2) this.capture2;
				Provider2 onPauseResume = (Provider2) this.capture3;
				Provider2 onStopPrint = (Provider2) this.capture4;
				Provider2 onShowParameters = (Provider2) this.capture5;
				Provider2 onPrintAgain = (Provider2) this.capture6;
				Provider2 onDeletePrint = (Provider2) this.capture7;
				Provider2 onConnectPrinter = (Provider2) this.capture8;
				Provider2 onShowImageTypePicker = (Provider2) cannotLock;
				onNavigateToSizeScale = HomeScreenKt.renderHomeScreen(printer, loading,onStartPrint,onPauseResume,onStopPrint,onShowParameters,
						onPrintAgain, onDeletePrint, onConnectPrinter,
						onShowImageTypePicker, capacity, units, composer, changed);
				break;
			}
			case 1: {
				Composer composer = (Composer) c;
				PositiveCount themeSettings = (PositiveCount) this.capture1;
				ChainedModifier navController = (ChainedModifier) this.capture2;
				ScreenState screenState = (ScreenState) this.capture3;
				NavigationState scaffoldState = (NavigationState) this.capture4;
				ScrollDispatcher snackbarHostState = (ScrollDispatcher) this.capture5;
				ScreenCallbacks onNavigateToDrawing = (ScreenCallbacks) this.capture6;
				ResultHandler onTitleChanged = (ResultHandler) this.capture7;
				boolean onThemeSettings = this.flag;
				ActionHandler onNavigateToPrint = (ActionHandler) this.capture8;
				Function1 callback = (Function1) cannotLock;
				// The lowest bit of flags is set before it goes through
				// ComposeUtils2.updateChangedFlags, and flags2 is passed unchanged in this case.
				capacity |= 1;
				capacity = ComposeUtils2.updateChangedFlags(capacity);
				ShowHelper.showPrinterScreen(themeSettings, navController, screenState,
						scaffoldState, snackbarHostState, onNavigateToDrawing, onTitleChanged,
						onThemeSettings,onNavigateToPrint, callback, composer, capacity, units);
				onNavigateToSizeScale = value;
				break;
			}
			default: {
				Composer composer = (Composer) c;
				ChainedModifier navController = (ChainedModifier) this.capture1;
				ScreenState screenState = (ScreenState) this.capture2;
				GestureState scaffoldState = (GestureState) this.capture3;
				NavigationState listState = (NavigationState) this.capture4;
				ResultHandler onNavigateToSizeScale1 = (ResultHandler) this.capture5;
				boolean onNavigateBack = this.flag;
				ActionHandler onNavigateToColorTool = (ActionHandler) this.capture6;
				ScrollDispatcher kind = (ScrollDispatcher) this.capture7;
				ScreenCallbacks themeSettings = (ScreenCallbacks) this.capture8;
				Function1 callback = (Function1) cannotLock;
				// Same adjustment as case 1, except that flags2 also goes through
				// updateChangedFlags here.
				capacity |= 1;
				capacity = ComposeUtils2.updateChangedFlags(capacity);
				units = ComposeUtils2.updateChangedFlags(units);
				AnimationFactory.createPrinterContent(navController, screenState,
						scaffoldState, listState, onNavigateToSizeScale1,
						onNavigateBack, onNavigateToColorTool, kind, themeSettings, callback, composer,
						capacity, units);

				onNavigateToSizeScale = value;
				break;
			}
		}
		return onNavigateToSizeScale;
	}
}
