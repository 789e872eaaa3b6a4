/*
 * Declares print, the one method a Linear$Base implementation must supply.
 */
package sample.inheritance;

interface Linear$Base {
	void print();
}
