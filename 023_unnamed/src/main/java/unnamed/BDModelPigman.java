package unnamed;

/** The model of the armoured pigman (drawing): a biped. */
public class BDModelPigman extends ModelBiped {
}
