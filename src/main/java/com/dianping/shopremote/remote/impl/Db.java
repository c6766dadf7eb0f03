/*
 * Every query goes through one QueryRunner built on the given DataSource. Each method first
 * converts its parameters, an enum to its value field and a Date to a Timestamp, and wraps any
 * SQLException in an unchecked IllegalStateException. Rows come back as beans through the shared
 * ROWS processor, which reverses the enum conversion. Where builds conditional WHERE clauses whose
 * parameters line up with their placeholders, and marks supplies placeholder lists for IN.
 * insertBean and updateBean build their column lists by introspecting the bean, so their SQL
 * follows its getters and setters.
 */
package com.dianping.shopremote.remote.impl;

import com.dianping.core.type.PageModel;
import org.apache.commons.dbutils.BasicRowProcessor;
import org.apache.commons.dbutils.BeanProcessor;
import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.RowProcessor;
import org.apache.commons.dbutils.handlers.ArrayListHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;
import org.apache.commons.dbutils.handlers.ColumnListHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;

import javax.sql.DataSource;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The JDBC helper of every implementation: commons-dbutils over the service's data source. Columns
 * are named as the DTOs' bean properties, and an enum is stored as its int {@code value}.
 */
public class Db {

	/**
	 * Shared by every instance and holds no per-query state. BeanProcessor maps columns to
	 * properties, and only enum properties are handled here.
	 */
	private static final RowProcessor ROWS = new BasicRowProcessor(new BeanProcessor() {
		@Override
		protected Object processColumn(ResultSet rs, int index, Class<?> propType) throws SQLException {
			if (!propType.isEnum()) {
				return super.processColumn(rs, index, propType);
			}
			// The column is read as an int, so a NULL column reads as 0 and matches a constant
			// whose value is 0, if there is one.
			int code = rs.getInt(index);
			// A linear search over the constants. For example, with constants whose values are 1
			// and 2, code 2 returns the second constant.
			for (Object constant : propType.getEnumConstants()) {
				if (code == (Integer) param(constant)) {
					return constant;
				}
			}
			// When no constant has this code, the property gets null and the rest of the row still
			// maps.
			return null;
		}
	});

	private final QueryRunner runner;

	/** A WHERE clause built from the conditions that apply, with their parameters in order. */
	public static class Where {
		/**
		 * Starting with an always-true condition lets every call append " AND ..." without
		 * tracking which clause is first. With no conditions, the clause matches every row.
		 */
		private final StringBuilder sql = new StringBuilder(" WHERE 1 = 1");
		/**
		 * Filled in the same order as the clauses are appended, so the values line up with the
		 * placeholders. It is package-private so Db code can read it directly.
		 */
		final List<Object> params = new ArrayList<>();

		/**
		 * Each value fills one "?" of clause, in order. For example, and("cityId = ?", 3) appends
		 * " AND cityId = ?" and adds the parameter 3.
		 */
		public Where and(String clause, Object... values) {
			sql.append(" AND ").append(clause);
			Collections.addAll(params, values);
			return this;
		}

		/** Adds the condition only when it applies. */
		public Where and(boolean applies, String clause, Object... values) {
			return applies ? and(clause, values) : this;
		}

		/** clause ends in IN or NOT IN; the values fill its list. */
		public Where in(String clause, Collection<?> values) {
			// One placeholder is made per element, and values.toArray() adds the elements in
			// iteration order. An empty collection gives "(NULL)".
			return and(clause + " (" + marks(values.size()) + ")", values.toArray());
		}

		/**
		 * Returns a new array on each call. It still holds raw enums and Dates, which the Db
		 * methods convert.
		 */
		public Object[] params() {
			return params.toArray();
		}

		@Override
		public String toString() {
			return sql.toString();
		}
	}

	public Db(DataSource dataSource) {
		this.runner = new QueryRunner(dataSource);
	}

	/**
	 * Each row becomes a new instance of type through ROWS, so type needs a public no-arg
	 * constructor. A query with no rows gives an empty list.
	 */
	public <T> List<T> list(Class<T> type, String sql, Object... params) {
		try {
			return runner.query(sql, new BeanListHandler<>(type, ROWS), params(params));
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public <T> T load(Class<T> type, String sql, Object... params) {
		try {
			// BeanHandler maps only the first row and returns null when there is none.
			return runner.query(sql, new BeanHandler<>(type, ROWS), params(params));
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The first column of each row. */
	public <T> List<T> column(String sql, Object... params) {
		try {
			// The element type is not checked. T is whatever the driver returns for the column, so
			// the caller's type must match it.
			return runner.query(sql, new ColumnListHandler<T>(), params(params));
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Each row as an array of its columns. */
	public List<Object[]> rows(String sql, Object... params) {
		try {
			return runner.query(sql, new ArrayListHandler(), params(params));
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The first column of the first row as an int, 0 when there is no row or it is null. */
	public int count(String sql, Object... params) {
		try {
			// Drivers may return Long, BigDecimal or another Number for COUNT(*), so the value is
			// read as Number. intValue drops any part beyond the int range.
			Number n = runner.query(sql, new ScalarHandler<Number>(), params(params));
			return n == null ? 0 : n.intValue();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public int update(String sql, Object... params) {
		try {
			// Returns the number of affected rows, which setEach and tagUp test for 0.
			return runner.update(sql, params(params));
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs an insert and returns the key it generated, 0 for a table without one. */
	public int insert(String sql, Object... params) {
		try {
			// QueryRunner.insert asks for generated keys, and the handler reads the first column
			// of the first key row.
			Number key = runner.insert(sql, new ScalarHandler<Number>(), params(params));
			return key == null ? 0 : key.intValue();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Runs the update with each (status, key) pair of the map and returns the keys that matched no
	 * row.
	 */
	public <K> List<K> setEach(String sql, Map<K, Integer> statusByKey) {
		// Each entry runs as a separate update, in the map's iteration order, and the sql must
		// bind status before key. For example, with {7: 2, 8: 2} and no row keyed 8, row 7 gets
		// status 2 and the result is [8].
		List<K> unmatched = new ArrayList<>();
		for (Map.Entry<K, Integer> entry : statusByKey.entrySet()) {
			if (update(sql, entry.getValue(), entry.getKey()) == 0) {
				unmatched.add(entry.getKey());
			}
		}
		return unmatched;
	}

	/** Each id of the list that has rows in the table, with how many it has. */
	public Map<Integer, Integer> countBy(String table, String idColumn, List<Integer> ids) {
		Map<Integer, Integer> counts = new HashMap<>();
		// table and idColumn are pasted into the SQL text, so they must come from code. An empty
		// ids list gives IN (NULL) and an empty map, and ids without rows are absent rather than
		// mapped to 0.
		for (Object[] row : rows("SELECT " + idColumn + ", COUNT(*) FROM " + table + " WHERE " + idColumn + " IN ("
				+ marks(ids.size()) + ") GROUP BY " + idColumn, ids.toArray())) {
			// The id column must come back as an Integer, while the count is accepted as any
			// Number.
			counts.put((Integer) row[0], ((Number) row[1]).intValue());
		}
		return counts;
	}

	/** Inserts every property of the bean but its generated key, and returns the new key. */
	public int insertBean(String table, Object bean, String key) {
		// With key null, nothing is skipped.
		List<PropertyDescriptor> props = properties(bean, key);
		StringBuilder columns = new StringBuilder();
		List<Object> values = new ArrayList<>();
		for (PropertyDescriptor p : props) {
			// Columns and values are appended in one loop, so each value sits under its own
			// column.
			columns.append(columns.length() == 0 ? "" : ", ").append(column(p));
			values.add(read(bean, p));
		}
		// The returned key is not set on the bean.
		return insert("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks(values.size()) + ")", values.toArray());
	}

	/** Writes every property of the bean to the row whose key column holds the bean's key. */
	public int updateBean(String table, Object bean, String key) {
		StringBuilder sets = new StringBuilder();
		List<Object> values = new ArrayList<>();
		// Stays null when key names no property that has both a getter and a setter. The WHERE
		// clause then compares with NULL and updates no row.
		Object id = null;
		for (PropertyDescriptor p : properties(bean, null)) {
			// The key property is kept out of SET and bound last, where it fills the single "?" of
			// the WHERE clause.
			if (p.getName().equals(key)) {
				id = read(bean, p);
				continue;
			}
			sets.append(sets.length() == 0 ? "" : ", ").append(column(p)).append(" = ?");
			values.add(read(bean, p));
		}
		values.add(id);
		return update("UPDATE " + table + " SET " + sets + " WHERE " + key + " = ?", values.toArray());
	}

	/**
	 * A page of the query's rows: pageIndex counts from 1, and the model carries the total count.
	 */
	public <T> PageModel page(Class<T> type, String sql, int pageIndex, int pageSize, Object... params) {
		PageModel page = new PageModel();
		page.setPage(pageIndex);
		page.setPageSize(pageSize);
		// The query is wrapped as a named derived table so that any SELECT can be counted. The
		// count and the page are two separate queries.
		page.setRecordCount(count("SELECT COUNT(*) FROM (" + sql + ") counted", params));
		List<Object> paged = new ArrayList<>();
		Collections.addAll(paged, params);
		paged.add(pageSize);
		// Page 3 of size 20 gives LIMIT 20 OFFSET 40, and a pageIndex of 0 or below is treated as
		// 1. The sql must not already carry its own LIMIT.
		paged.add(Math.max(pageIndex - 1, 0) * pageSize);
		page.setRecords(list(type, sql + " LIMIT ? OFFSET ?", paged.toArray()));
		return page;
	}

	/** As many "?" as the list holds, for an IN clause; "NULL" for an empty list, which matches nothing. */
	public static String marks(int size) {
		// For example, size 3 gives "?, ?, ?".
		return size == 0 ? "NULL" : String.join(", ", Collections.nCopies(size, "?"));
	}

	private static List<PropertyDescriptor> properties(Object bean, String skip) {
		List<PropertyDescriptor> props = new ArrayList<>();
		try {
			// Stopping at Object.class drops getClass. Only properties with both a getter and a
			// setter are kept, so read-only computed getters never become columns.
			for (PropertyDescriptor p : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
				if (p.getReadMethod() != null && p.getWriteMethod() != null && !p.getName().equals(skip)) {
					props.add(p);
				}
			}
		} catch (java.beans.IntrospectionException e) {
			throw new IllegalStateException(e);
		}
		return props;
	}

	private static String column(PropertyDescriptor p) {
		// For example, tagName becomes "TAGNAME". A quoted identifier is case-sensitive in
		// standard SQL, and the quotes also let keywords such as DESC serve as column names.
		return "\"" + p.getName().toUpperCase() + "\"";
	}

	private static Object read(Object bean, PropertyDescriptor p) {
		try {
			return p.getReadMethod().invoke(bean);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object[] params(Object[] params) {
		// Writes into a new array and leaves the caller's array untouched.
		Object[] out = new Object[params.length];
		for (int i = 0; i < params.length; i++) {
			out[i] = param(params[i]);
		}
		return out;
	}

	/** An enum goes to the database as its int value, a Date as a Timestamp. */
	private static Object param(Object value) {
		try {
			if (value instanceof Enum) {
				// The enum must have a public field named value; otherwise NoSuchFieldException is
				// rethrown as IllegalStateException. ROWS casts the same field to Integer when
				// reading.
				return value.getClass().getField("value").get(value);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// java.sql.Date, a Date that is not a Timestamp, is converted too, and the milliseconds
		// are kept.
		if (value instanceof Date && !(value instanceof Timestamp)) {
			return new Timestamp(((Date) value).getTime());
		}
		// Everything else, including null, passes through unchanged.
		return value;
	}
}
