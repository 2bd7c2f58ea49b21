/*
 * Holds one car park's name and space count in final fields. SimpleXML fills the nested Builder
 * from an element's name and spaces attributes, and build() copies them into a CarPark. A null
 * name becomes an empty string, so equals, hashCode and toString can always dereference it.
 */
package dublin.car.parking;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Simple class made to represent a single car park with its name and number
 * of spaces.
 */
public final class CarPark {

    public final String name;
    public final int spaces;

    /**
     * Builds from an empty Builder, giving name "" and spaces 0.
     */
    public CarPark() {
        this(new Builder());
    }

    private CarPark(Builder builder) {
        name = (builder.name != null) ? builder.name : "";
        spaces = builder.spaces;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CarPark carPark = (CarPark) o;

        if (spaces != carPark.spaces) return false;
        return name.equals(carPark.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Example: name "A" (hashCode 65) with 10 spaces gives 31*65+10 = 2025.
        result = 31 * result + spaces;
        return result;
    }

    @Override
    public String toString() {
        return "CarPark{" +
                "name='" + name + '\'' +
                ", spaces=" + spaces +
                '}';
    }

    @Root
    public static final class Builder {

        /**
         * SimpleXML attributes are required by default, so an element missing name or spaces fails
         * the parse.
         */
        @Attribute(name = "name")
        private String name;

        @Attribute(name = "spaces")
        private int spaces;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withSpaces(int spaces) {
            this.spaces = spaces;
            return this;
        }

        public CarPark build() {
            return new CarPark(this);
        }
    }
}
