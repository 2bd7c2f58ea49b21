package national.roads.travel.times.api.model;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Model class describing the root d2LogicalModel element of the Travel API
 * response (Content.xml, a DATEX II document).
 */
public final class D2LogicalModel {

    /**
     * The travel-time values in document order; never null, and empty when the builder's list is
     * null.
     */
    public final List<BasicDataValue> basicDataValues = new ArrayList<>();

    /**
     * A fresh Builder has a null list, so this constructor always yields an empty basicDataValues.
     */
    public D2LogicalModel() {
        this(new Builder());
    }

    private D2LogicalModel(Builder builder) {
        if (builder.elaboratedData != null) {
            for (ElaboratedData elaboratedData : builder.elaboratedData) {
                // Each entry's value builder is built here, so the order of basicDataValues
                // follows the order of elaboratedData in the document.
                basicDataValues.add(elaboratedData.basicDataValue.build());
            }
        }
    }

    /**
     * Each elaboratedData element holds one basicDataValue.
     */
    @Root
    static final class ElaboratedData {

        @Element(name = "basicDataValue")
        private BasicDataValue.Builder basicDataValue;
    }

    @Root(name = "d2LogicalModel")
    public static final class Builder {

        /**
         * The entries sit directly inside payloadPublication, with no wrapping list element.
         */
        @Path("payloadPublication")
        @ElementList(entry = "elaboratedData", inline = true)
        private List<ElaboratedData> elaboratedData;

        public D2LogicalModel build() {
            return new D2LogicalModel(this);
        }
    }
}
