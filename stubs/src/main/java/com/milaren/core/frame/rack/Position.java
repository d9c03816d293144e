// Stand-in for the configurator host: a row and column in a rack.
package com.milaren.core.frame.rack;

public final class Position {
    public final int row;
    public final int column;

    private Position(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Position of(int row, int column) {
        return new Position(row, column);
    }
}
