/*
 * Command-line client that builds a Retrofit TravelTimes service against the base URL in args[0],
 * fetches Content.xml synchronously and prints each travel-time value. The XML body is parsed into
 * a D2LogicalModel.Builder, which is built only after the HTTP status is checked.
 */
package national.roads.travel.times.api;

import java.io.IOException;

import national.roads.travel.times.api.model.BasicDataValue;
import national.roads.travel.times.api.model.D2LogicalModel;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class Main {

  /**
   * Fetches Content.xml from the base URL given as the first argument and prints one line for
   * each travel-time value, in document order.
   */
  public static void main(String[] args) throws IOException {
    if (args.length == 0) {
      System.out.println("Usage: Main <base URL of the travel-times feed, e.g. http://127.0.0.1:8000/>");
      return;
    }
    // Retrofit resolves Content.xml against this URL, so a base URL with a path must end in a
    // slash or Retrofit rejects it.
    TravelTimes travelTimes = new Retrofit.Builder()
        .baseUrl(args[0])
        .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
        .build()
        .create(TravelTimes.class);
    // execute() blocks the calling thread, and network failures propagate out of main as
    // IOException.
    Response<D2LogicalModel.Builder> response = travelTimes.getTravelTimes().execute();
    if (!response.isSuccessful()) {
      System.err.println("Travel times request failed: HTTP " + response.code());
      // Any status outside 200-299 ends the program with exit code 1.
      System.exit(1);
    }
    for (BasicDataValue value : response.body().build().basicDataValues) {
      System.out.println(value.type + " period=" + value.period + " travelTime=" + value.travelTime
          + " freeFlowSpeed=" + value.freeFlowSpeed + " freeFlowTravelTime=" + value.freeFlowTravelTime
          + " normallyExpectedTravelTime=" + value.normallyExpectedTravelTime);
    }
  }

}
