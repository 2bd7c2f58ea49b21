package national.roads.travel.times.api;

public class Main {

  /**
   * This does nothing, so running it exits immediately without making any request.
   */
  public static void main(String[] args) {
  }

}
