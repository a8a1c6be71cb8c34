package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts ExampleHost inside Robolectric, which supplies Android; run it alone with
 * mvn -q test -Dtest=ExampleHostRunner (the name keeps it out of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHostRunner {
  @Test
  public void run() throws Throwable {
    ExampleHost.main(new String[] {System.getProperty("host.data", "target/host-data")});
  }
}
