package WelvoRio.API;

//Tag: RollingStock
/**
 * Marker interface for fast rollingstock
 */
public interface IFastTrain 
{

}
