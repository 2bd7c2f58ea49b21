/*
 * Runs Main.main end to end against a MockWebServer that serves a DATEX II travel-time feed,
 * passing the server's base URL as the only argument. One test captures standard output and
 * expects one line per basicDataValue, in feed order, then checks the request path. The other
 * expects a value without a period to surface as a RuntimeException whose cause is
 * ValueRequiredException.
 */
package national.roads.travel.times.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.simpleframework.xml.core.ValueRequiredException;

public class MainTest {

  /**
   * JUnit creates a new instance for each test, so each test gets its own server, which tearDown
   * shuts down even after a failed assertion.
   */
  private final MockWebServer server = new MockWebServer();

  @After
  public void tearDown() throws Exception {
    server.shutdown();
  }

  private static String feed(String values) {
    return "<d2LogicalModel xmlns=\"http://datex2.eu/schema/2/2_0\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><payloadPublication>"
        + "<publicationTime>2026-12-12T10:15:00Z</publicationTime>" + values
        + "</payloadPublication></d2LogicalModel>";
  }

  private static String value(String period, String travelTime) {
    return "<elaboratedData><basicDataValue xsi:type=\"TravelTimeValue\">" + period + travelTime
        + "<freeFlowSpeed>100</freeFlowSpeed><freeFlowTravelTime>270</freeFlowTravelTime>"
        + "<normallyExpectedTravelTime>290</normallyExpectedTravelTime></basicDataValue></elaboratedData>";
  }

  @Test
  public void printsEachTravelTimeValue() throws Exception {
    server.enqueue(new MockResponse().setBody(
        feed(value("<period>60</period>", "<travelTime>312</travelTime>") + value("<period>30</period>", ""))));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // The finally block restores the real stream, so later tests print normally even if main
    // throws.
    System.setOut(new PrintStream(out, true));
    try {
      Main.main(new String[] {server.url("/").toString()});
    } finally {
      System.setOut(stdout);
    }

    String rest = " freeFlowSpeed=100 freeFlowTravelTime=270 normallyExpectedTravelTime=290";
    assertEquals("TravelTimeValue period=60 travelTime=312" + rest + System.lineSeparator()
        + "TravelTimeValue period=30 travelTime=0" + rest + System.lineSeparator(), out.toString());
    assertEquals("/Content.xml", server.takeRequest().getPath());
  }

  @Test
  public void valueWithoutPeriodFails() throws Exception {
    server.enqueue(new MockResponse().setBody(feed(value("", "<travelTime>312</travelTime>"))));
    try {
      Main.main(new String[] {server.url("/").toString()});
      // AssertionError is an Error, not a RuntimeException, so the catch below cannot swallow it.
      throw new AssertionError("expected the call to fail");
    } catch (RuntimeException e) {
      assertTrue(e.getCause() instanceof ValueRequiredException);
    }
  }
}
