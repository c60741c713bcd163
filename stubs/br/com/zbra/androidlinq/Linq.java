/*
 * Filters at once: where copies each match into a new list, and toList returns a further copy.
 */
package br.com.zbra.androidlinq;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for android-linq, which no registry serves: stream(list) with the calls this app
 * makes, filtering for real.
 */
public final class Linq {
    private Linq() {
    }

    public static <T> Stream<T> stream(List<T> list) {
        return new Stream<>(list);
    }

    public static final class Stream<T> {
        private final List<T> items;

        Stream(List<T> items) {
            this.items = items;
        }

        public Stream<T> where(Predicate<T> predicate) {
            List<T> matches = new ArrayList<>();
            for (T item : items) {
                if (predicate.test(item)) {
                    matches.add(item);
                }
            }
            return new Stream<>(matches);
        }

        public int count() {
            return items.size();
        }

        public List<T> toList() {
            return new ArrayList<>(items);
        }

        public T firstOrNull() {
            return items.isEmpty() ? null : items.get(0);
        }
    }
}
