package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * Records failures and assumption failures and forwards start, finish and failure events to
 * registered listeners.
 */
public class EventNotifier {
   public List<FailureRecord> assumptionFailures = new ArrayList();
   public List<FailureRecord> failures = new ArrayList();
   public List<EventListener> listeners = new ArrayList();
   public int count = 0;
   public boolean stopped = false;

   public synchronized void addFailure(TestDescription test, Throwable cause) {
      this.failures.add(new FailureRecord(test, cause));
      // Listeners are called on a copy, so a callback may add or remove listeners without a
      // ConcurrentModificationException. The lock is held during these callbacks.
      Iterator<EventListener> iterator = this.copyListeners().iterator();

      while (iterator.hasNext()) {
         iterator.next().onFailure(test, cause);
      }

   }

   public synchronized void addAssumptionFailure(TestDescription test, AssumptionFailure cause) {
      this.assumptionFailures.add(new FailureRecord(test, cause));
      Iterator<EventListener> iterator = this.copyListeners().iterator();

      while (iterator.hasNext()) {
         iterator.next().onAssumptionFailure(test, cause);
      }

   }

   public synchronized void addListener(EventListener listener) {
      this.listeners.add(listener);
   }

   public final synchronized List<EventListener> copyListeners() {
      List<EventListener> retVal = new ArrayList();
      retVal.addAll(this.listeners);
      return retVal;
   }

   /**
    * Not synchronized. The lock is held only while the listener list is copied.
    */
   public void fireTestFinished(TestDescription test) {
      Iterator<EventListener> iterator = this.copyListeners().iterator();

      while (iterator.hasNext()) {
         iterator.next().onTestFinished(test);
      }

   }

   public synchronized int getFailureCount() {
      return this.failures.size();
   }

   public synchronized Enumeration<FailureRecord> getFailures() {
      // The enumeration reads the live list. A failure added while it is being read makes the next
      // read throw ConcurrentModificationException.
      return Collections.enumeration(this.failures);
   }

   public synchronized int getAssumptionFailureCount() {
      return this.assumptionFailures.size();
   }

   public synchronized Enumeration<FailureRecord> getAssumptionFailures() {
      return Collections.enumeration(this.assumptionFailures);
   }

   public synchronized int getCount() {
      return this.count;
   }

   public synchronized boolean isStopped() {
      return this.stopped;
   }

   public synchronized boolean isSuccessful() {
      // Assumption failures count against success as much as real failures do.
      return this.getAssumptionFailureCount() == 0 && this.getFailureCount() == 0;
   }

   public synchronized void removeListener(EventListener listener) {
      this.listeners.remove(listener);
   }

   /**
    * The finished event fires even when the test throws, because runProtected records the error
    * instead of passing it on.
    */
   public void run(final TestCase testMethod) {
      this.fireTestStarted(testMethod);
      this.runProtected(testMethod, new ThrowingRunnable() {
         public void run() throws Throwable {
            testMethod.execute();
         }
      });
      this.fireTestFinished(testMethod);
   }

   public void runProtected(TestDescription test, ThrowingRunnable runnable) {
      try {
         runnable.run();
      } catch (AssumptionFailure assumptionFailure) {
         this.addAssumptionFailure(test, assumptionFailure);
      } catch (ThreadDeath death) {
         throw death;
      } catch (Throwable failure) {
         this.addFailure(test, failure);
      }

   }

   public void fireTestStarted(TestDescription test) {
      // The count is read outside the lock. Only the addition is synchronized.
      int testCount = test.testCount();
      synchronized (this) {
         this.count += testCount;
      }

      Iterator<EventListener> iterator = this.copyListeners().iterator();

      while (iterator.hasNext()) {
         iterator.next().onTestStarted(test);
      }

   }

   /**
    * Only sets the flag. Nothing in this class reads it apart from isStopped.
    */
   public synchronized void stop() {
      this.stopped = true;
   }
}
