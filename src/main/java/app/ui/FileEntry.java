/*
 * Holds metadata for one file entry: its path, hidden flag, comment, size, timestamps, a count, an
 * optional parent id, an offset and a list of child entries. Every scalar field is final and set
 * once by the first constructor. The second constructor replaces masked arguments with defaults
 * and then delegates to the first. Only the children list can grow, so a tree of entries is built
 * by adding to getChildren().
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class FileEntry
{

	public final FilePath path;
	public final boolean hidden;
	public final String comment;
	public final long size;
	public final long lastModified;
	public final long created;
	public final int count;
	public final Long parentId;
	public final long offset;
	/**
	 * Created empty and returned as-is by getChildren, so changes callers make to it show up in
	 * this entry.
	 */
	public final List<FileEntry> children;

	public FileEntry(
			final FilePath canonicalPath,
			final boolean hidden,
			final String comment,
			final long fileLength,
			final long lastModified,
			final long created,
			final int count,
			final Long parentId,
			final long offset
	)
	{
		id3.h(canonicalPath, "canonicalPath");
		id3.h(comment, "comment");
		this.path = canonicalPath;
		this.hidden = hidden;
		this.comment = comment;
		this.size = fileLength;
		this.lastModified = lastModified;
		this.created = created;
		this.count = count;
		this.parentId = parentId;
		this.offset = offset;
		this.children = new ArrayList<>();
	}

	// Each bit set in mask replaces the matching argument with its default value.
	public FileEntry(final FilePath canonicalPath,
			final boolean hidden,
			final String comment,
			final long fileLength,
			final long lastModified,
			final long created,
			final int count,
			final Long parentId,
			final long offset,
			int mask,
			final BaseHolder1 sentinel)
	{
		// Bit 0x1 is never tested, so the path is always used as given. Example: mask 0x88 sets
		// the size to -1 and parentId to null and keeps every other argument. The sentinel is not
		// read.
		this(canonicalPath,
				(mask & 2) != 0 ? false : hidden,
				(mask & 4) != 0 ? "" : comment,
				(mask & 8) != 0 ? -1 : fileLength,
				(mask & 0x10) != 0 ? -1 : lastModified,
				(mask & 0x20) != 0 ? -1 : created,
				(mask & 0x40) != 0 ? -1 : count,
				(mask & 0x80) != 0 ? null : parentId,
				((mask & 0x100)) == 0 ? offset : -1);
	}

	public final FilePath getPath()
	{
		return this.path;
	}

	public final boolean isHidden()
	{
		return this.hidden;
	}

	public final List<FileEntry> getChildren()
	{
		return this.children;
	}

	public final long getLastModified()
	{
		return this.lastModified;
	}

	public final long getCreated()
	{
		return this.created;
	}

	public final int getCount()
	{
		return this.count;
	}

	public final Long getParentId()
	{
		return this.parentId;
	}

	public final long getOffset()
	{
		return this.offset;
	}

}
