/*
 * Packs many unrelated single-argument functions into one Function1, choosing the body by the
 * $arity given at construction. The cases include converting map entries and keys between String
 * and StringKey, picking a layout by whether the device has the leanback feature, and walking up
 * the view tree for a view model store owner tag. Others build KeyedItem and IntValueProvider
 * values from regex groups or saved lists, and pass an argument to every listener in
 * ListenerRegistry. The argument must have the type the chosen case casts to, or a
 * ClassCastException is thrown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.ixmevan.colour.printer.ui.screen.AndroidCameraWifiListState;
import com.ixmevan.colour.printer.ui.screen.ChooseWifiListScreenKt;
import com.ixmevan.colour.printer.upgrade.FirmwareVersionChecker;
import com.ixmevan.colour.printer.utils.FTPListTask;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

public final class FunctionDispatcher implements Function1 {
    /**
     * Selects the case in invoke: values 0 to 28 have their own branches, and every other value
     * uses the serializer descriptor branch.
     */
    public final int $arity;

    public FunctionDispatcher(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                AnimationController receiver = (AnimationController) obj;
                ChainedModifier modifier = StateHolder4.STATE;
                return UnitValue.INSTANCE;
            case 1:
                return AndroidCameraWifiListState.configureJson((JsonBuilder) obj);
            case 2:
                return !((Candidate) obj instanceof Marker);
            case 3:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                int dispatcherDefault = CallDispatcher.DEFAULT;
                return UnitValue.INSTANCE;
            case 4:
                PersistentMap persistentMap = (PersistentMap) obj;
                Object layout;
                // Reads a Context from the state map and checks it for android.software.leanback;
                // devices without that feature get StandardLayouts.DEFAULT, and the others get
                // DeviceLayouts.LEANBACK.
                if (!((Context) ComposeUtils2.readState(persistentMap, Factories.OBJECT_STATE)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    LayoutDefaults.INSTANCE.getClass();
                    layout = StandardLayouts.DEFAULT;
                } else {
                    layout = DeviceLayouts.LEANBACK;
                }
                return layout;
            case 5:
                SemanticsUtil.applyFlags((AnimationController) obj, 0);
                return UnitValue.INSTANCE;
            case 6:
                Map.Entry entry = (Map.Entry) obj;
                // Cases 6 and 7 are inverses: 6 unwraps a StringKey entry key to its String name,
                // and 7 wraps a String key in a new StringKey. Cases 8 and 9 do the same for bare
                // keys.
                return new MutableEntry(((StringKey) entry.getKey()).name, entry.getValue());
            case 7:
                Map.Entry entry2 = (Map.Entry) obj;
                return new MutableEntry(new StringKey((String) entry2.getKey()), entry2.getValue());
            case 8:
                return ((StringKey) obj).name;
            case 9:
                return new StringKey((String) obj);
            case 10:
                AnimationController ignoredReceiver = (AnimationController) obj;
                return UnitValue.INSTANCE;
            case 11:
                ((InsetsConsumer) obj).getClass();
                // Cases 11 and 12 throw ClassCastException for every non-null argument; a null
                // argument throws NullPointerException from getClass first.
                throw new ClassCastException();
            case 12:
                ((InsetsConsumer) obj).getClass();
                throw new ClassCastException();
            case 13:
                return ChooseWifiListScreenKt.consumeText((String) obj);
            case 14:
                // Starts from the view held in the ViewRef read from the state map. The loop
                // returns the first non-null tag it finds, or null once it passes the top of the
                // tree.
                View view = ((ViewRef) ComposeUtils2.readState((PersistentMap) obj, SharedCacheHolder.sharedCache)).view;
                // Walk up the view tree until a view model store owner tag is found
                while (true) {
                    if (view != null) {
                        Object tag = view.getTag(ResourceIds4.view_tree_view_model_store_owner);
                        if (tag != null) {
                            return tag;
                        }
                        ViewParent parent = ViewParents.parentOf(view);
                        // A parent that is not a View, such as the view root, becomes null, and
                        // the walk ends on the next pass.
                        view = parent instanceof View ? (View) parent : null;
                    } else {
                        return null;
                    }
                }
            case 15:
                // Cases 15 and 17 both encode a Character, and case 16 decodes one.
                return BaseCodec.encodeChar((Character) obj);
            case 16:
                return BaseCodec.decodeChar((Character) obj);
            case 17:
                return BaseCodec.encodeChar((Character) obj);
            case 18:
                MatchCursor matchCursor = (MatchCursor) obj;
                MatchCollection matchCollection = matchCursor.cursor;
                MatchGroup matchGroup = matchCollection.groupAt(2);
                // Groups 2 and 4 become the two KeyedItem strings; a group that did not match
                // gives an empty string instead of null.
                String str = matchGroup != null ? matchGroup.value : "";
                MatchGroup matchGroup2 = matchCollection.groupAt(4);
                String str2 = matchGroup2 != null ? matchGroup2.value : "";
                return new KeyedItem(str, str2);
            case 19:
                KeyedItem keyedItem = (KeyedItem) obj;
                return true;
            case 20:
                Element element = (Element) obj;
                return element instanceof ElementImpl ? (ElementImpl) element : null;
            case 21:
                List list = (List) obj;
                Object saver = IntValueProvider.SAVER;
                // Expects a list with an Integer first and a Float second; getClass throws on a
                // null element before unboxing. Example: [3, 0.5f] gives IntValueProvider(3, 0.5f)
                // with the whole list wrapped in a ListSupplier.
                Object obj2 = list.get(0);
                obj2.getClass();
                int intValue = (Integer) obj2;
                Object obj3 = list.get(1);
                obj3.getClass();
                float floatValue = (Float) obj3;
                return new IntValueProvider(intValue, floatValue, new ListSupplier(0, list));
            case 22:
                return FTPListTask.acceptEntry((FtpListResult) obj);
            case 23:
                DisplayItem displayItem = (DisplayItem) obj;
                // Example: an item whose toString is abc becomes [abc].
                return "[" + displayItem + "]";
            case 24:
                ((VersionConflictException) obj).getClass();
                // Apart from a null check, the exception is ignored and Results.NONE is returned.
                return Results.NONE;
            case 25:
                return FirmwareVersionChecker.configureJson((JsonBuilder) obj);
            case 26:
                // Each listener runs while ListenerRegistry.lock is held, so the list cannot
                // change under the index loop.
                synchronized (ListenerRegistry.lock) {
                    List list2 = ListenerRegistry.listeners;
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) list2.get(i)).invoke(obj);
                    }
                }
                return UnitValue.INSTANCE;
            case 27:
                PlacementScope placementScope = (PlacementScope) obj;
                return UnitValue.INSTANCE;
            case 28:
                ((byte[]) obj).getClass();
                // Accepts only a non-null byte array and always throws IllegalStateException after
                // the null check.
                throw new IllegalStateException("Android platform doesn't support SVG format.");
            default:
                return InstantComponentSerializer.OooO00o((ClassSerialDescriptorBuilder) obj);
        }
    }
}
