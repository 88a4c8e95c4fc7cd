// The nested comment page's controls (PostListRenderer writes them with ThreadDetailHtml's classes), each
// bound to the method of the page's bridge JsObject (added to the web view as jsInterface) that it names.
// A post is its .post-item, whose id is the post's id. NestedComments' functions are what the fragment
// calls back with evaluateJavascript.
var NestedComments = (function () {
    function idOf(el) {
        var container = el.closest('.post-item-container');
        var item = el.closest('.post-item') || (container && container.querySelector('.post-item'));
        return item.id;
    }

    function post(postId) {
        return document.getElementById(postId);
    }

    function on(selector, handler) {
        document.addEventListener('click', function (e) {
            var el = e.target.closest(selector);
            if (el) {
                handler(el, idOf(el));
            }
        });
    }

    // a post's head (.user) holds its poster's id
    function posterOf(el) {
        return el.closest('.user').dataset.userid;
    }

    on('.user-name, .avatar', function (el) { jsInterface.onPosterClicked(posterOf(el)); });
    on('.left-action .cendol', function (el, id) { jsInterface.sendPositiveReputation(id); });
    on('.left-action .bata', function (el, id) { jsInterface.sendNegativeReputation(id); });
    on('.btn-quote', function (el, id) {
        if (el.classList.toggle('selected')) {
            jsInterface.addQuotedPost(id);
        } else {
            jsInterface.removeQuotedPost(id);
        }
    });
    on('.right-action .reply', function (el, id) {
        jsInterface.replyPost(id, post(id).querySelector('.user-name').textContent);
    });
    on('.more-option .option', function (el, id) {
        document.getElementById(id + '_dropdownContent').classList.toggle('show');
    });
    on('.dropdown-item.edit', function (el, id) { jsInterface.onEditPostClicked(id); });
    on('.dropdown-item.report', function (el, id) { jsInterface.onReportMenuClicked(id); });
    on('.dropdown-item.ignore-user', function (el, id) {
        jsInterface.onIgnoreUserMenuClicked(id, el.getAttribute('data-userid'), el.getAttribute('data-username'),
            el.getAttribute('data-displayname'), el.getAttribute('data-avatarUrl'));
    });
    on('.dropdown-item.link', function () { jsInterface.onCopyLinkClicked(); });
    on('.dropdown-item.block-user', function (el) { jsInterface.onBlockUserMenuClicked(posterOf(el)); });
    on('.dropdown-item.post-notification-on', function (el, id) { jsInterface.onTurnOnPostNotificationClicked(id); });
    on('.dropdown-item.post-notification-off', function (el, id) { jsInterface.onTurnOffPostNotificationClicked(id); });
    on('.moderation-action .approve, .right-action .approve', function (el, id) { jsInterface.onApprovePostClicked(id); });
    on('.moderation-action .undelete', function (el, id) { jsInterface.onUndeletePostClicked(id); });
    on('.post-item-checker', function (el, id) {
        if (el.closest('.post-wrapper').classList.toggle('checked')) {
            jsInterface.onPostChecked(id);
        } else {
            jsInterface.onPostUnchecked(id);
        }
    });
    on('.post-item img', function (el) { jsInterface.onImageClicked(el.src); });
    document.addEventListener('click', function (e) {
        var status = e.target.closest('.post-status');
        if (status) {
            status.closest('.post-wrapper').classList.toggle('collapsed');
        }
        if (e.target.closest('#view-previous-replies')) {
            showProgress();
            jsInterface.onPrevButtonClicked();
        }
    });
    // the end of the page asks for the next page of replies
    window.addEventListener('scroll', function () {
        if (window.innerHeight + window.scrollY >= document.body.scrollHeight - 2) {
            jsInterface.onNextButtonClicked();
        }
    });

    function list() {
        return document.querySelector('.post-list.nested');
    }

    function showProgress() {
        var bar = document.querySelector('.progress-bar');
        if (bar) {
            bar.classList.add('show');
        }
    }

    function hideProgress() {
        var bar = document.querySelector('.progress-bar');
        if (bar) {
            bar.classList.remove('show');
        }
    }

    function highlightPost(postId) {
        var old = document.querySelector('.post-item.highlight');
        if (old) {
            old.classList.remove('highlight');
        }
        if (post(postId)) {
            post(postId).classList.add('highlight');
            post(postId).scrollIntoView();
        }
    }

    function setTotalVote(postId, total) {
        post(postId).querySelector('.total-vote').textContent = total;
    }

    document.addEventListener('DOMContentLoaded', function () {
        highlightPost(scrollTargetElementId);
    });

    return {
        showProgress: showProgress,
        hideProgress: hideProgress,
        highlightPost: highlightPost,
        appendPosts: function (html) {
            hideProgress();
            list().insertAdjacentHTML('beforeend', html);
        },
        prependPosts: function (html, hasPrevious) {
            hideProgress();
            var previous = document.getElementById('view-previous-replies');
            (previous || list().querySelector('.progress-bar')).insertAdjacentHTML('afterend', html);
            if (previous && !hasPrevious) {
                previous.remove();
            }
        },
        replacePost: function (html, postId) {
            post(postId).closest('.post-wrapper').outerHTML = html;
        },
        setTotalVote: setTotalVote,
        setVote: function (postId, vote, total) {
            post(postId).querySelector('.left-action .cendol').classList.toggle('voted', vote > 0);
            post(postId).querySelector('.left-action .bata').classList.toggle('voted', vote < 0);
            setTotalVote(postId, total);
        },
        setVotePending: function (postId, pending) {
            post(postId).closest('.post-wrapper').classList.toggle('vote-pending', pending);
        },
        setVoteEnabled: function (enabled) {
            document.body.classList.toggle('vote-disabled', !enabled);
        },
        setPostNotification: function (postId, enabled, label) {
            var item = post(postId).querySelector('.post-notification-on, .post-notification-off');
            item.className = 'dropdown-item ' + (enabled ? 'post-notification-off' : 'post-notification-on');
            item.textContent = label;
        }
    };
})();
