/*
 * Holds what scheduling needs: an Executor, a BackendRegistry, a clock and two TaskQueue
 * instances, all fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportScheduler {
	/**
	 * The logger is named after Task rather than this class, so it shares Task's logger
	 * configuration.
	 */
	public static final Logger LOGGER =
		      Logger.getLogger(Task.class.getName());

  public final Executor executor;
  public final BackendRegistry transport;
  public final GlCanvas clock;

  public final TaskQueue firstQueue;

  public final TaskQueue secondQueue;


  public TransportScheduler(Executor executor, BackendRegistry transport, GlCanvas clock,
		  TaskQueue firstQueue, TaskQueue secondQueue) {
    this.executor = executor;
    this.transport = transport;
    this.clock = clock;
    this.firstQueue = firstQueue;
    this.secondQueue = secondQueue;
  }

}
