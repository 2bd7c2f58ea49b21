/*
 * Gathers the car parks of four regions and a timestamp string into one object with final fields.
 * SimpleXML reads XML into the nested Builder, which maps the Northwest, Northeast, Southwest and
 * Southeast lists of CarPark.Builder and a Timestamp element. build() then turns each region's
 * builders into CarPark objects, keeping list order. A missing list becomes an empty list and a
 * null timestamp becomes "", so equals, hashCode and toString never meet null. Equality and
 * hashing compare all five fields.
 */
package dublin.car.parking;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Main container for the data retrieved from Dublin Apis call (what XML
 * body is going to be converted into).
 */
public final class CarParkData {

    /**
     * Each region list is a new ArrayList created for this object, so later changes to the
     * builder's lists don't reach it.
     */
    public final List<CarPark> northWest = new ArrayList<>();
    public final List<CarPark> northEast;
    public final List<CarPark> southWest;
    public final List<CarPark> southEast;
    public final String timestamp;

    /**
     * An empty builder yields four empty lists and an empty timestamp.
     */
    public CarParkData() {
        this(new Builder());
    }

    private CarParkData(Builder builder) {
        // Build each region's CarPark's from their builders
        if (builder.northWest != null) {
            // Each entry is built in list order; an entry with a null name becomes a CarPark named
            // "".
            for (CarPark.Builder carParkBuilder : builder.northWest) {
                northWest.add(carParkBuilder.build());
            }
        }

        northEast = new ArrayList<>();
        if (builder.northEast != null) {
            for (CarPark.Builder carParkBuilder : builder.northEast) {
                northEast.add(carParkBuilder.build());
            }
        }

        southWest = new ArrayList<>();
        if (builder.southWest != null) {
            for (CarPark.Builder carParkBuilder : builder.southWest) {
                southWest.add(carParkBuilder.build());
            }
        }

        southEast = new ArrayList<>();
        if (builder.southEast != null) {
            for (CarPark.Builder carParkBuilder : builder.southEast) {
                southEast.add(carParkBuilder.build());
            }
        }

        timestamp = (builder.timestamp != null) ? builder.timestamp : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CarParkData that = (CarParkData) o;

        // List equality is element by element in order, so the same car parks listed in a
        // different order make two objects unequal.
        if (!northWest.equals(that.northWest)) return false;
        if (!northEast.equals(that.northEast)) return false;
        if (!southWest.equals(that.southWest)) return false;
        if (!southEast.equals(that.southEast)) return false;
        return timestamp.equals(that.timestamp);
    }

    @Override
    public int hashCode() {
        // Because List.hashCode depends on order, reordering any region changes the hash, matching
        // equals.
        int result = northWest.hashCode();
        result = 31 * result + northEast.hashCode();
        result = 31 * result + southWest.hashCode();
        result = 31 * result + southEast.hashCode();
        result = 31 * result + timestamp.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CarParkData{" +
                "northWest=" + northWest +
                ", northEast=" + northEast +
                ", southWest=" + southWest +
                ", southEast=" + southEast +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }

    @Root
    public static final class Builder {

        /**
         * With SimpleXML's default required=true, each region's list element must be present in
         * parsed XML. The constructor's null checks cover builders filled through the with
         * methods.
         */
        @ElementList(name = "Northwest")
        private List<CarPark.Builder> northWest;

        @ElementList(name = "Northeast")
        private List<CarPark.Builder> northEast;

        @ElementList(name = "Southwest")
        private List<CarPark.Builder> southWest;

        @ElementList(name = "Southeast")
        private List<CarPark.Builder> southEast;

        @Element(name = "Timestamp")
        private String timestamp;

        /**
         * Stores the given list reference as is; build() copies its contents into a new list.
         */
        public Builder withNorthWest(List<CarPark.Builder> northWest) {
            this.northWest = northWest;
            return this;
        }

        public Builder withNorthEast(List<CarPark.Builder> northEast) {
            this.northEast = northEast;
            return this;
        }

        public Builder withSouthWest(List<CarPark.Builder> southWest) {
            this.southWest = southWest;
            return this;
        }

        public Builder withSouthEast(List<CarPark.Builder> southEast) {
            this.southEast = southEast;
            return this;
        }

        public Builder withTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public CarParkData build() {
            return new CarParkData(this);
        }

    }

}
