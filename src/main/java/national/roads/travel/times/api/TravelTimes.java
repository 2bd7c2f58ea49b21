package national.roads.travel.times.api;

import national.roads.travel.times.api.model.D2LogicalModel;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Interface used to manage content update requests.
 */
public interface TravelTimes {

    /**
     * This path is resolved against the Retrofit base URL, and the XML body becomes a
     * D2LogicalModel.Builder.
     */
    @GET("Content.xml")
    Call<D2LogicalModel.Builder> getTravelTimes();

}
