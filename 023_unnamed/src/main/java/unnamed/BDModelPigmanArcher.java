package unnamed;

/** The model of the pigman archer (drawing): a biped. */
public class BDModelPigmanArcher extends ModelBiped {
}
