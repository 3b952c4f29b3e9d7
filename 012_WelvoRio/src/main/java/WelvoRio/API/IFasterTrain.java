package WelvoRio.API;

//Tag: RollingStock
/**
 * Marker interface for faster rollingstock
 *
 */
public interface IFasterTrain 
{

}
