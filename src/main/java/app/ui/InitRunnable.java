/*
 * When run, it stores the result of Host.initialize(target) in the target's instance field, on
 * whichever thread executes it.
 */
package app.ui;

public final class InitRunnable
  implements Runnable
{
  public final Host target;
  
  public InitRunnable(Host host)
  {
    this.target = host;
  }
  
  @Override
  public final void run()
  {
    this.target.instance = Host.initialize(this.target);
  }
}
