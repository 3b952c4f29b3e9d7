/*
 * Twelve constants, FIELD through ALL, with no fields or methods; ordinal() follows this order.
 */
package tornetec.humansplus;

public enum SpawnLocations
{
    FIELD, FOREST, CAVE, DIRT, PLAIN, MOUNTAIN, TREETOP, DESERT, NETHER, MUD, BUILT, ALL;
}
