/*
 * Runs JUnit test cases and records how each one ended, passing every event on to the registered
 * listeners. run drives one test in three steps: fireTestStarted adds the test's case count and
 * announces it, runProtected runs runBare and files any throwable in one of two lists, and
 * fireTestFinished announces the end. This object's monitor guards the shared lists and counters,
 * and listener callbacks always go to a copied snapshot of the listener list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import junit.framework.AssertionFailedError;
import junit.framework.Protectable;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestFailure;
import junit.framework.TestListener;

public class EventNotifier {
   /**
    * Holds AssertionFailedError outcomes; listeners learn of each one through addFailure.
    */
   public List<TestFailure> assumptionFailures = new ArrayList();
   /**
    * Holds every other throwable caught by runProtected; listeners learn of these through
    * addError.
    */
   public List<TestFailure> failures = new ArrayList();
   public List<TestListener> listeners = new ArrayList();
   /**
    * Sum of countTestCases() over every test passed to fireTestStarted, so one test can add more
    * than one.
    */
   public int count = 0;
   public boolean stopped = false;

   public synchronized void addFailure(Test test, Throwable cause) {
      this.failures.add(new TestFailure(test, cause));
      // Listeners are called on a copy, so a listener may add or remove listeners without
      // disturbing this loop.
      Iterator<TestListener> iterator = this.copyListeners().iterator();

      while (iterator.hasNext()) {
         iterator.next().addError(test, cause);
      }

   }

   public synchronized void addAssumptionFailure(Test test, AssertionFailedError cause) {
      this.assumptionFailures.add(new TestFailure(test, cause));
      Iterator<TestListener> iterator = this.copyListeners().iterator();

      while (iterator.hasNext()) {
         iterator.next().addFailure(test, cause);
      }

   }

   public synchronized void addListener(TestListener listener) {
      this.listeners.add(listener);
   }

   public final synchronized List<TestListener> copyListeners() {
      List<TestListener> retVal = new ArrayList();
      retVal.addAll(this.listeners);
      return retVal;
   }

   public void fireTestFinished(Test test) {
      Iterator<TestListener> iterator = this.copyListeners().iterator();

      while (iterator.hasNext()) {
         iterator.next().endTest(test);
      }

   }

   public synchronized int getFailureCount() {
      return this.failures.size();
   }

   public synchronized Enumeration<TestFailure> getFailures() {
      return Collections.enumeration(this.failures);
   }

   public synchronized int getAssumptionFailureCount() {
      return this.assumptionFailures.size();
   }

   public synchronized Enumeration<TestFailure> getAssumptionFailures() {
      return Collections.enumeration(this.assumptionFailures);
   }

   public synchronized int getCount() {
      return this.count;
   }

   public synchronized boolean isStopped() {
      return this.stopped;
   }

   /**
    * True only while both lists are empty; any recorded throwable makes it false.
    */
   public synchronized boolean isSuccessful() {
      return this.getAssumptionFailureCount() == 0 && this.getFailureCount() == 0;
   }

   public synchronized void removeListener(TestListener listener) {
      this.listeners.remove(listener);
   }

   public void run(final TestCase testMethod) {
      this.fireTestStarted(testMethod);
      this.runProtected(testMethod, new Protectable() {
         public void protect() throws Throwable {
            testMethod.runBare();
         }
      });
      // Reached even when the test failed, because runProtected swallows every throwable except
      // ThreadDeath, which skips this end event.
      this.fireTestFinished(testMethod);
   }

   public void runProtected(Test test, Protectable runnable) {
      try {
         runnable.protect();
      } catch (AssertionFailedError assumptionFailure) {
         this.addAssumptionFailure(test, assumptionFailure);
      } catch (ThreadDeath death) {
         throw death;
      } catch (Throwable failure) {
         this.addFailure(test, failure);
      }

   }

   public void fireTestStarted(Test test) {
      // The count is read before the lock is taken, and listeners are notified after it is
      // released.
      int testCount = test.countTestCases();
      synchronized (this) {
         this.count += testCount;
      }

      Iterator<TestListener> iterator = this.copyListeners().iterator();

      while (iterator.hasNext()) {
         iterator.next().startTest(test);
      }

   }

   public synchronized void stop() {
      this.stopped = true;
   }
}
