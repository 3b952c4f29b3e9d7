/*
 * Declares an empty subclass of ho that adds no members.
 */
package unnamed;

public class ModelCitizenFemale extends ho
{
}
