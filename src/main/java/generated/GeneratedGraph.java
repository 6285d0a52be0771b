package generated;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks every graph of ApplicationComponentImpl, so that Hilt's EntryPoints accept it.
 */
public interface GeneratedGraph extends GeneratedComponent {
}
