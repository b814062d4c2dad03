/*
 * Adapts android.transition Transition objects to the untyped TransitionImpl interface by casting
 * each Object argument to Transition or TransitionSet. Its methods build and merge sets, attach
 * target views, listeners and epicenters, and start delayed transitions on a scene root. Target
 * assignment recurses through nested TransitionSets. It only changes leaf transitions that have no
 * id, name or type targets, so explicit targeting set elsewhere is kept.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTransitionImpl extends TransitionImpl {
   // True when the transition targets ids, names or types instead of views.
   public static boolean hasSimpleTarget(Transition transition) {
      return !isEmpty(transition.getTargetIds()) || !isEmpty(transition.getTargetNames()) || !isEmpty(transition.getTargetTypes());
   }
   
   @Override
   public final Object mergeTransitions(Object inFragmentTransition, Object sharedElementTransition, Object outFragmentTransition) {
      Transition it = (Transition) inFragmentTransition;
      Transition sharedElementTransition2 = (Transition) sharedElementTransition;
      Transition it2 = (Transition) outFragmentTransition;
      // In and shared-element transitions are combined into a sequential set (ordering 1) so they
      // play one after the other. If only one of them is non-null, it is used alone. If both are
      // null, the result stays null.
      if (it != null && sharedElementTransition2 != null) {
         it = new TransitionSet().addTransition(it).addTransition(sharedElementTransition2).setOrdering(1);
      } else if (it == null) {
         if (sharedElementTransition2 != null) {
            it = sharedElementTransition2;
         } else {
            it = null;
         }
      }
      // The out transition is added to a fresh set with the default together ordering, so it runs
      // alongside the combined in/shared transition. Without an out transition, the combined value
      // is returned as is, and it may be null.
      if (it2 != null) {
         TransitionSet transitionSet = new TransitionSet();
         if (it != null) {
            transitionSet.addTransition(it);
         }
         transitionSet.addTransition(it2);
         return transitionSet;
      }
      return it;
   }
   
   @Override
   public final void addTargetView(View view, Object transition) {
      ((Transition) transition).addTarget(view);
   }
   
   @Override
   public final void addTargets(Object transitionObject, ArrayList targets) {
      Transition it = (Transition) transitionObject;
      // A null transition makes the call a no-op.
      if (it != null) {
         int i = 0;
         // Sets are walked recursively, so only leaves receive views. A leaf that already has view
         // targets or simple targets is left unchanged, and every other leaf gets all of targets.
         if (it instanceof TransitionSet) {
            TransitionSet it2 = (TransitionSet) it;
            int transitionCount = it2.getTransitionCount();
            for (; i < transitionCount; i++) {
               this.addTargets(it2.getTransitionAt(i), targets);
            }
         } else if (!hasSimpleTarget(it) && isEmpty(it.getTargets())) {
            int size = targets.size();
            for (; i < size; i++) {
               it.addTarget((View) targets.get(i));
            }
         }
      }
   }
   
   @Override
   public final void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
      TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
   }
   
   @Override
   public final Object cloneTransition(Object transition) {
      // Null passes through as null instead of being cast.
      if (transition != null) {
         return ((Transition) transition).clone();
      }
      return null;
   }
   
   @Override
   public final boolean isTransition(Object o) {
      return o instanceof Transition;
   }
   
   @Override
   public final Object mergeSets(Object transition1, Object transition2) {
      TransitionSet set = new TransitionSet();
      if (transition1 != null) {
         set.addTransition((Transition) transition1);
      }
      // transition2 is always added, while transition1 is optional and goes first when present.
      set.addTransition((Transition) transition2);
      return set;
   }
   
   @Override
   public final void addVisibilityListener(Object transition, View node, ArrayList nonExistentView) {
      ((Transition) transition).addListener(new TransitionViewListener(node, nonExistentView));
   }
   
   @Override
   public final void addCompletionListener(Object transitionObject, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews) {
      ((Transition) transitionObject).addListener(new TransitionSetListener(this, enterTransition, enteringViews, exitTransition, exitingViews));
   }
   
   @Override
   public final void setEpicenter(Object transition, Rect epicenter) {
      ((Transition) transition).setEpicenterCallback(new EpicenterCallback(1, epicenter));
   }
   
   @Override
   public final void setEpicenterToView(View view, Object transition) {
      // A null view leaves the epicenter untouched. Otherwise the view's on-screen bounds are
      // captured once into a new Rect when this is called, not when the transition runs.
      if (view != null) {
         Transition it = (Transition) transition;
         Rect epicenter = new Rect();
         TransitionImpl.getBoundsOnScreen(view, epicenter);
         it.setEpicenterCallback(new EpicenterCallback(0, epicenter));
      }
   }
   
   @Override
   public final void addResultListener(Object transition, CancelSignal signal, TaskRunner2 onComplete) {
      ((Transition) transition).addListener(new TransitionCallbackListener(onComplete));
   }
   
   @Override
   public final void replaceTargets(Object transitionObject, View view, ArrayList views) {
      // The argument must be a TransitionSet. Its own target list is cleared and refilled from
      // views without duplicates, and then view is appended.
      Transition it = (TransitionSet) transitionObject;
      List<View> targets = it.getTargets();
      targets.clear();
      int size = views.size();
      for (int i = 0; i < size; i++) {
         TransitionImpl.addIfAbsent(targets, (View) views.get(i));
      }
      targets.add(view);
      // view is also added to the caller's list, so the recursive addTargets gives untargeted
      // child leaves the same views, including view.
      views.add(view);
      this.addTargets(it, views);
   }
   
   @Override
   public final Object wrapInSet(Object transition) {
      if (transition == null) {
         return null;
      }
      TransitionSet it = new TransitionSet();
      it.addTransition((Transition) transition);
      return it;
   }
   
   @Override
   public final void replaceTargetsList(Object transitionObject, ArrayList oldTargets, ArrayList newTargets) {
      Transition transition = (TransitionSet) transitionObject;
      // A null set is ignored. Otherwise the set's own targets become exactly newTargets before
      // the swap is pushed down to matching children.
      if (transition != null) {
         transition.getTargets().clear();
         transition.getTargets().addAll(newTargets);
         updateTargets(transition, oldTargets, newTargets);
      }
   }
   
   public final void updateTargets(Object transitionObject, ArrayList oldTargets, ArrayList newTargets) {
      Transition it = (Transition) transitionObject;
      int i = 0;
      if (it instanceof TransitionSet) {
         TransitionSet it2 = (TransitionSet) it;
         int transitionCount = it2.getTransitionCount();
         for (; i < transitionCount; i++) {
            this.updateTargets(it2.getTransitionAt(i), oldTargets, newTargets);
         }
      } else if (!hasSimpleTarget(it)) {
         List<View> currentTargets = it.getTargets();
         // A leaf is updated only when its targets equal oldTargets as a same-sized collection.
         // For example, targets [a,b] with old [b,a] qualify, but [a,b,c] does not.
         if (currentTargets != null && currentTargets.size() == oldTargets.size() && currentTargets.containsAll(oldTargets)) {
            // Null newTargets counts as zero, so the leaf only loses the old targets.
            int newCount = (newTargets == null) ? 0 : newTargets.size();
            for (; i < newCount; i++) {
               it.addTarget((View) newTargets.get(i));
            }
            // Removal runs after the additions, walking oldTargets from its last entry to its
            // first.
            for (int j = oldTargets.size() - 1; j >= 0; j--) {
               it.removeTarget((View) oldTargets.get(j));
            }
         }
      }
   }
}
