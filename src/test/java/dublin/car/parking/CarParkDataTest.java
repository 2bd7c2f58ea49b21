/*
 * Checks that Simple's Persister reads a carparkData document into a CarParkData through its
 * Builder. Each region's carpark entries become a list in document order, and an empty region
 * gives an empty list. A document without Timestamp is rejected while it is being read.
 */
package dublin.car.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.core.ValueRequiredException;

public class CarParkDataTest {

    /**
     * Shared region markup: Northeast has no carparks and ILAC has zero spaces, which covers the
     * empty-list and zero-count cases.
     */
    private static final String REGIONS = "<Northwest><carpark name=\"PARNELL\" spaces=\"120\"/>"
            + "<carpark name=\"ILAC\" spaces=\"0\"/></Northwest><Northeast/>"
            + "<Southwest><carpark name=\"DRURY\" spaces=\"45\"/></Southwest>"
            + "<Southeast><carpark name=\"DAWSON\" spaces=\"7\"/></Southeast>";

    @Test
    public void readsCarParkXml() throws Exception {
        CarParkData data = new Persister().read(CarParkData.Builder.class,
                "<carparkData>" + REGIONS + "<Timestamp>10:15:00</Timestamp></carparkData>").build();

        assertEquals(Arrays.asList(new CarPark.Builder().withName("PARNELL").withSpaces(120).build(),
                new CarPark.Builder().withName("ILAC").withSpaces(0).build()), data.northWest);
        assertTrue(data.northEast.isEmpty());
        assertEquals(Arrays.asList(new CarPark.Builder().withName("DRURY").withSpaces(45).build()),
                data.southWest);
        assertEquals(Arrays.asList(new CarPark.Builder().withName("DAWSON").withSpaces(7).build()),
                data.southEast);
        assertEquals("10:15:00", data.timestamp);
    }

    @Test(expected = ValueRequiredException.class)
    public void documentWithoutTimestampFailsToParse() throws Exception {
        // Only read is called here, so the expected exception must come from parsing, before any
        // build step.
        new Persister().read(CarParkData.Builder.class, "<carparkData>" + REGIONS + "</carparkData>");
    }
}
