package WelvoRio.API;

//tag: Rollingstock
/**
 * Marker interface for slow rollingstock
 *
 */
public interface ISlowTrain 
{

}
