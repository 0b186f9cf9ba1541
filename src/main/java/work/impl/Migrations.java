package work.impl;

/**
 * Set of the migrations of the work database.
 * Each one is given by its start version, its end version and its index.
 */

abstract public class Migrations {

    /**
     * Versions are not contiguous: nothing starts at 2, 5, 9 or 10. The index counts 0 to 6 in
     * declaration order.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2, 0);

    public static final Migration MIGRATION_3_4 = new Migration(3, 4, 1);

    public static final Migration MIGRATION_4_5 = new Migration(4, 5, 2);

    public static final Migration MIGRATION_6_7 = new Migration(6, 7, 3);

    public static final Migration MIGRATION_7_8 = new Migration(7, 8, 4);

    public static final Migration MIGRATION_8_9 = new Migration(8, 9, 5);

    public static final Migration MIGRATION_11_12 = new Migration(11, 12, 6);
}
