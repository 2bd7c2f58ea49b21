/*
 * Holds one travel-time reading: a type string from the element's type attribute and five long
 * measurements from child elements. SimpleXML fills the nested Builder, and build() copies its
 * fields into final fields, turning a null type into "". In the XML only travelTime may be absent;
 * a value missing any other element fails the parse.
 */
package national.roads.travel.times.api.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Model class describing a basic data value in the body of the Travel API
 * response.
 */
public class BasicDataValue {

    public final String type;
    public final long period, travelTime, freeFlowSpeed, freeFlowTravelTime,
            normallyExpectedTravelTime;

    /**
     * An empty builder gives type "" and all five measurements 0.
     */
    public BasicDataValue() {
        this(new Builder());
    }

    private BasicDataValue(Builder builder) {
        this.type = (builder.type != null) ? builder.type : "";
        // Each element's text must parse as a whole number to fit these long fields.
        this.period = builder.period;
        this.travelTime = builder.travelTime;
        this.freeFlowSpeed = builder.freeFlowSpeed;
        this.freeFlowTravelTime = builder.freeFlowTravelTime;
        this.normallyExpectedTravelTime = builder.normallyExpectedTravelTime;
    }

    @Root
    public static final class Builder {
        
        @Attribute(name = "type")
        private String type;

        @Element(name = "period")
        private long period;

        /**
         * When absent the field keeps its default 0, so travelTime 0 can mean either a missing
         * element or a real zero.
         */
        @Element(name = "travelTime", required = false)
        private long travelTime;

        @Element(name = "freeFlowSpeed")
        private long freeFlowSpeed;

        @Element(name = "freeFlowTravelTime")
        private long freeFlowTravelTime;

        @Element(name = "normallyExpectedTravelTime")
        private long normallyExpectedTravelTime;

        /**
         * Each with method sets one field and returns the same builder so calls chain; fields left
         * unset stay 0 or null.
         */
        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withPeriod(long period) {
            this.period = period;
            return this;
        }

        public Builder withTravelTime(long travelTime) {
            this.travelTime = travelTime;
            return this;
        }

        public Builder withFreeFlowSpeed(long freeFlowSpeed) {
            this.freeFlowSpeed = freeFlowSpeed;
            return this;
        }

        public Builder withFreeFlowTravelTime(long freeFlowTravelTime) {
            this.freeFlowTravelTime = freeFlowTravelTime;
            return this;
        }

        public Builder withNormallyExpectedTravelTime(long normallyExpectedTravelTime) {
            this.normallyExpectedTravelTime = normallyExpectedTravelTime;
            return this;
        }

        /**
         * build() leaves the builder unchanged, so repeated calls produce separate objects with
         * equal values.
         */
        public BasicDataValue build() {
            return new BasicDataValue(this);
        }
    }
}
