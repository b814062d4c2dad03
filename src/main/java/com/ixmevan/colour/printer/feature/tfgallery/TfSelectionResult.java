package com.ixmevan.colour.printer.feature.tfgallery;

/**
 * A closed set of four results, each a stateless singleton reached through INSTANCE, so == and
 * equals give the same answer.
 */
public interface TfSelectionResult {

    final class InvalidIndex implements TfSelectionResult {
        public static final int $stable = 0;
        public static final InvalidIndex INSTANCE = new InvalidIndex();

        /**
         * The private constructor keeps INSTANCE as the only instance of this result.
         */
        private InvalidIndex() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by type alone because the class carries no state.
            return other instanceof InvalidIndex;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with the type-only equals. Each result class
            // returns a different constant.
            return -1299196641;
        }

        public final String toString() {
            return "InvalidIndex";
        }
    }
    final class ReachMaxNine implements TfSelectionResult {
        public static final int $stable = 0;
        public static final ReachMaxNine INSTANCE = new ReachMaxNine();

        private ReachMaxNine() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ReachMaxNine;
        }

        @Override
        public int hashCode() {
            return 1862079303;
        }

        public final String toString() {
            return "ReachMaxNine";
        }
    }

    /**
     * Same shape as InvalidIndex: a singleton with type-only equality and a fixed hash of its own.
     */
    final class ReachMaxSelect implements TfSelectionResult {
        public static final int $stable = 0;
        public static final ReachMaxSelect INSTANCE = new ReachMaxSelect();

        private ReachMaxSelect() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ReachMaxSelect;
        }

        @Override
        public int hashCode() {
            return -1403756975;
        }

        public final String toString() {
            return "ReachMaxSelect";
        }
    }

    final class Updated implements TfSelectionResult {
        public static final int $stable = 0;
        public static final Updated INSTANCE = new Updated();

        private Updated() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Updated;
        }

        @Override
        public int hashCode() {
            return -182418889;
        }

        public final String toString() {
            return "Updated";
        }
    }
}
