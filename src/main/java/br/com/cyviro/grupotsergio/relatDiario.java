/*
 * Declares an empty class with no members or behavior.
 */
package br.com.cyviro.grupotsergio;

public class relatDiario {}
