/*
 * An accessibility delegate for RecyclerView item views. For each callback it looks up a per-view
 * AccessibilityDelegateCompat in a WeakHashMap keyed by the host view and forwards to it. When no
 * delegate is registered, it falls back to the base class or the platformDelegate. Node info and
 * actions also involve the RecyclerView's layout manager, but only when the adapter has no pending
 * updates and a layout manager is set. Weak keys let a map entry go once its view is otherwise
 * unreachable.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final AccessibilityHelper accessibilityHelper;
   /**
    * This is a raw map, so each lookup casts its value to AccessibilityDelegateCompat, and views
    * without an entry get null.
    */
   public final WeakHashMap delegates = new WeakHashMap<>();
   
   public RecyclerAccessibilityDelegate(AccessibilityHelper accessibilityHelper) {
      this.accessibilityHelper = accessibilityHelper;
   }
   
   @Override
   public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) this.delegates.get(host);
      if (delegate != null) {
         delegate.onInitializeAccessibilityEvent(host, event);
      } else {
         super.onInitializeAccessibilityEvent(host, event);
      }
   }
   
   @Override
   public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) this.delegates.get(host);
      if (delegate != null) {
         return delegate.dispatchPopulateAccessibilityEvent(host, event);
      }
      // Without a per-view delegate this calls platformDelegate directly rather than super.
      // onRequestSendAccessibilityEvent does the same.
      return this.platformDelegate.dispatchPopulateAccessibilityEvent(host, event);
   }
   
   @Override
   public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
      AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) this.delegates.get(host);
      AccessibilityNodeProviderCompat provider = delegate != null ? delegate.getAccessibilityNodeProvider(host) : super.getAccessibilityNodeProvider(host);
      return provider;
   }
   
   @Override
   public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) this.delegates.get(host);
      if (delegate != null) {
         delegate.onPopulateAccessibilityEvent(host, event);
      } else {
         super.onPopulateAccessibilityEvent(host, event);
      }
   }
   
   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      // The platform delegate takes the framework AccessibilityNodeInfo, so the wrapped node is
      // unwrapped once here.
      AccessibilityNodeInfo aInfo = info.nodeInfo;
      RecyclerView recyclerView = this.accessibilityHelper.recyclerView;
      View.AccessibilityDelegate platform = this.platformDelegate;
      // While adapter updates are pending or no layout manager exists, the layout manager's item
      // info is skipped and only the platform fills the node.
      if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
         platform.onInitializeAccessibilityNodeInfo(host, aInfo);
         return;
      }
      // The layout manager fills item info first. A per-view delegate then runs in place of the
      // platform step, so the platform does not run when a delegate exists.
      recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(host, info);
      AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) this.delegates.get(host);
      if (delegate != null) {
         delegate.onInitializeAccessibilityNodeInfo(host, info);
         return;
      }
      platform.onInitializeAccessibilityNodeInfo(host, aInfo);
   }
   
   @Override
   public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
      // host is a ViewGroup here but uses the same per-view map as the other callbacks.
      AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) this.delegates.get(host);
      if (delegate != null) {
         return delegate.onRequestSendAccessibilityEvent(host, child, event);
      }
      return this.platformDelegate.onRequestSendAccessibilityEvent(host, child, event);
   }
   
   @Override
   public final void sendAccessibilityEvent(View host, int eventType) {
      AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) this.delegates.get(host);
      if (delegate != null) {
         delegate.sendAccessibilityEvent(host, eventType);
      } else {
         super.sendAccessibilityEvent(host, eventType);
      }
   }
   
   @Override
   public final boolean performAccessibilityAction(View host, int action, Bundle args) {
      RecyclerView recyclerView = this.accessibilityHelper.recyclerView;
      // Uses the same guard as node info: with pending updates or no layout manager, only the base
      // class handles the action.
      if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
         return super.performAccessibilityAction(host, action, args);
      } else {
         AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) this.delegates.get(host);
         boolean handled = delegate != null ? delegate.performAccessibilityAction(host, action, args) : super.performAccessibilityAction(host, action, args);
         // The layout manager is asked only when the delegate or base class returns false, and its
         // result then becomes the answer.
         return handled ? true : recyclerView.getLayoutManager().performAccessibilityActionForItem(host, action, args);
      }
   }
   
   @Override
   public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
      AccessibilityDelegateCompat delegate = (AccessibilityDelegateCompat) this.delegates.get(host);
      if (delegate != null) {
         delegate.sendAccessibilityEventUnchecked(host, event);
      } else {
         super.sendAccessibilityEventUnchecked(host, event);
      }
   }
}
