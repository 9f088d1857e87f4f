package unnamed;

import java.util.List;

/**
 * Schema differences are split into added, dropped and changed entry lists.
 */
public interface SchemaDiff {
    List<SchemaEntry> getAddedEntries();

    List<SchemaEntry> getDroppedEntries();

    List<SchemaEntry> getChangedEntries();
}
