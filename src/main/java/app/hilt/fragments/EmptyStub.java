/*
 * Declares an empty final class with no fields or methods.
 */
package app.hilt.fragments;

public final class EmptyStub {}
