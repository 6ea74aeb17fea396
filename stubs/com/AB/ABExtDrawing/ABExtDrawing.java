// Stands in for the ABExtDrawing library (com.AB.ABExtDrawing), which no registry serves: game1 only
// creates one and calls nothing on it.
package com.AB.ABExtDrawing;

public class ABExtDrawing {
}
