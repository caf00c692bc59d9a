/*
 * Two-value enum in which CHAPTER has ordinal 0 and BOOK ordinal 1.
 */
package unnamed;

public enum NavigationScope { CHAPTER, BOOK }
