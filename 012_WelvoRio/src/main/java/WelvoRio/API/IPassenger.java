package WelvoRio.API;

//Tag: rollingstock
/**
 * Marker interface for passenger entitys. 
 * 
 */
public interface IPassenger 
{

}
