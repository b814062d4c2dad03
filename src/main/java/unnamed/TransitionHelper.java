/*
 * Starts a delayed transition on a ViewGroup: the view is recorded in a static pending list,
 * transitions already running on it in this thread are paused, start values are captured on a
 * clone of the given or default transition, and a SceneChangeListener is registered for
 * attach-state and pre-draw events. Running transitions live in a per-thread map held only weakly,
 * recreated by getRunningTransitions when missing.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionHelper {
   public static final DefaultTransition DEFAULT_TRANSITION = new DefaultTransition();
   public static final ThreadLocal RUNNING_TRANSITIONS = new ThreadLocal<>();
   public static final ArrayList PENDING_TRANSITIONS = new ArrayList<>();

   public static void beginDelayedTransition(ViewGroup content, TransitionInterface transition) {
      ArrayList pending = PENDING_TRANSITIONS;
      // A view already pending or not yet laid out is skipped, so a second call for the same view
      // does nothing while it is still in the list.
      if (!pending.contains(content) && content.isLaidOut()) {
         pending.add(content);
         TransitionInterface transitionClone = (transition == null ? DEFAULT_TRANSITION : transition).clone();
         ArrayList pendingTransition = (ArrayList)getRunningTransitions().get(content);
         if (pendingTransition != null && pendingTransition.size() > 0) {
            int size = pendingTransition.size();
            int i = 0;
            while(i < size) {
               TransitionInterface it = (TransitionInterface)pendingTransition.get(i);
               i++;
               it.pause(content);
            }
         }

         transitionClone.captureValues(content, true);
         // Only a null current-scene tag leads to the listener; otherwise ErrorHelper.fail() is
         // called.
         if (content.getTag(TransitionTagIds.transition_current_scene) == null) {
            content.setTag(TransitionTagIds.transition_current_scene, null);
            SceneChangeListener listener = new SceneChangeListener();
            listener.transition = transitionClone;
            listener.sceneRoot = content;
            content.addOnAttachStateChangeListener(listener);
            content.getViewTreeObserver().addOnPreDrawListener(listener);
            return;
         }
         ErrorHelper.fail();
      }

   }

   public static CompactArrayMap getRunningTransitions() {
      ThreadLocal local = RUNNING_TRANSITIONS;
      Reference savedTransitions = (WeakReference)local.get();
      // A cleared reference or an empty slot gets a new map, which is itself only weakly held.
      if (savedTransitions != null) {
         CompactArrayMap transitions = (CompactArrayMap)savedTransitions.get();
         if (transitions != null) {
            return transitions;
         }
      }

      CompactArrayMap created = new CompactArrayMap(0);
      local.set(new WeakReference<>(created));
      return created;
   }
}
