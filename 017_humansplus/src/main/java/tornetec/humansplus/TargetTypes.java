/*
 * Ten constants with no members; reordering them changes each one's ordinal() value.
 */
package tornetec.humansplus;

public enum TargetTypes
{
    GOOD, BAD, ANIMAL, PEACEFUL, MOD, MILITIA, MOUNT, ALL, NOTCHMOBS, PLAYERWITHALIGNMENT;
}
