package unnamed;

/** The model of the pirate king (drawing): a biped. */
public class BDModelPirateBoss extends ModelBiped {
}
