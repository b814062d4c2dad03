/*
 * Thread whose run behaviour is fixed by the constructor used. The Runnable-only form sets the
 * thread's priority before running, the named form swallows anything the task throws, and the
 * group form runs no task but waits until interrupted.
 */
package unnamed;

import android.os.Process;

public final class PriorityThread extends Thread {
   public final int mode;

   public PriorityThread(Runnable runnable) {
      super(runnable);
      this.mode = 0;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         Process.setThreadPriority(9);
         super.run();
         return;
      case 1:
         // Errors thrown by the task are swallowed.
         try {
            super.run();
         } catch (Throwable ignored) {
         }

         return;
      default:
         Process.setThreadPriority(19);
         // Parks the thread until it is interrupted.
         synchronized(this) {
            try {
               while(true) {
                  this.wait();
               }
            } catch (InterruptedException ignored) {
            }
         }

         return;
      }
   }

   public PriorityThread(Runnable runnable, String name) {
      super(runnable, name);
      this.mode = 1;
   }

   public PriorityThread(ThreadGroup group, String name) {
      super(group, name);
      this.mode = 2;
   }
}
