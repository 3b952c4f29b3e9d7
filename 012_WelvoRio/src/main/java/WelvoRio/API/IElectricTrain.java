package WelvoRio.API;

//Tag: RollingStock
/**
 * Marker interface for electric rollingstock
 * 
 */
public interface IElectricTrain 
{

}
